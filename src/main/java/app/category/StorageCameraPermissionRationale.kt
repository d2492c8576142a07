/*
 * Shows PermissionX's rationale dialog explaining why storage and camera access is needed, with
 * confirm and cancel buttons. It also acts as an ExoPlayer Bundleable.Creator that rebuilds
 * DeviceInfo from a Bundle.
 */
package app.category

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.util.Assertions
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

class StorageCameraPermissionRationale : ExplainReasonCallback, Bundleable.Creator {
    companion object {
        val instance = StorageCameraPermissionRationale()
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "为了能够编辑照片，我们需要获取您存储,相机权限，请允许我们访问您的存储空间，相机权限", "好的", "取消")
    }

    override fun fromBundle(arguments: Bundle): Bundleable {
        // A missing int key reads as 0 and a missing routing id reads as null. An empty bundle
        // therefore gives mode 0, volumes 0 and no id, which passes the check below. Mode 0 with
        // an id present throws IllegalArgumentException.
        val mode = arguments.getInt(DeviceInfo.FIELD_PLAYBACK_TYPE, 0)
        val minVolume = arguments.getInt(DeviceInfo.FIELD_MIN_VOLUME, 0)
        val maxVolume = arguments.getInt(DeviceInfo.FIELD_MAX_VOLUME, 0)
        val name = arguments.getString(DeviceInfo.FIELD_ROUTING_CONTROLLER_ID)
        val builder = DeviceInfo.Builder(mode)
        builder.minVolume = minVolume
        builder.maxVolume = maxVolume
        // A name is only allowed when the mode is not zero
        Assertions.checkArgument(mode != 0 || name == null)
        builder.routingControllerId = name
        return builder.build()
    }
}
