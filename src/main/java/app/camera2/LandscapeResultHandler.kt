/*
 * Callback for a landscape image response: it logs the response, closes the loading dialog, and
 * shows an image dialog with the compressed photo path and the first returned media entry, or
 * shows a failure toast when the media list is null.
 */
package app.camera2

import android.util.Log
import android.widget.Toast
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.hchw.huancaihuajian.R
import dialogs.ImageResultDialog

/**
 * 风景图片请求结果处理
 */
class LandscapeResultHandler(private val activity: NewMtCameraMaginActivity):
    (MtLandscapeResponse) -> Unit {
    override fun invoke(info: MtLandscapeResponse) {
        Log.d("HttpManager","风景去噪》》${info}")
        if (activity.loadingDialog != null) activity.loadingDialog!!.dismiss()
        if (info.media_info_list == null) {
            Toast.makeText(
                activity,
                "获取信息失败", Toast.LENGTH_SHORT
            )
                .show()
        } else {
            val landscapeDialog = ImageResultDialog(activity,
                R.style.dialog
            )
            landscapeDialog.setData(
                activity.compressedPath,
                (info.media_info_list[0] as MtLandscapeResponse.MediaInfo).media_data
            )
            landscapeDialog.show()
        }
    }
}
