/*
 * One object serves two callbacks: for PermissionX it shows the dialog that sends the user to
 * system settings for the denied permissions, and as an ExoPlayer Bundleable.Creator it builds a
 * PlaybackException from a Bundle.
 */
package app.category

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PlaybackException
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

class SettingsPermissionRationale : ForwardToSettingsCallback, Bundleable.Creator {
    companion object {
        /**
         * The two instances are separate objects but hold no state.
         */
        val instance = SettingsPermissionRationale()
        val instance2 = SettingsPermissionRationale()
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消")
    }

    override fun fromBundle(arguments: Bundle): Bundleable {
        // The whole bundle goes to PlaybackException with no reads here.
        return PlaybackException(arguments)
    }
}
