/*
 * Callback for a currency recognition result: it closes the loading dialog, shows a failure toast
 * when the result is null, and otherwise shows the result either through the activity's currency
 * info view or in an image dialog given the captured image path and the returned image.
 */
package app.camera2

import android.widget.Toast
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.hchw.huancaihuajian.R
import dialogs.ImageResultDialog

/**
 * 货币识别请求结果处理
 */
class CurrencyResultHandler(private val activity: NewCameraMagnifygActivity):
    (CurrencyInfoBean?) -> Unit {
    override fun invoke(info: CurrencyInfoBean?) {
        if (activity.loadingDialog != null) activity.loadingDialog!!.dismiss()
        if (info == null) {
            Toast.makeText(
                activity,
                "获取信息失败", Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // Recognize type 6 shows the currency info; any other type shows the image dialog.
            if (activity.recognizeType == 6) {
                NewCameraMagnifygActivity.showCurrencyInfo(activity,
                    info
                )
            } else {
                val dialog = ImageResultDialog(activity,
                    R.style.dialog
                )
                dialog.setData(activity.imagePath, info.image)
                dialog.show()
            }
        }
    }
}
