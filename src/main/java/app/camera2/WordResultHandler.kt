/*
 * Callback for a text recognition result: on null it shows a failure toast, otherwise it fills a
 * word result dialog with every recognized line and the captured image, then shows it. The loading
 * dialog is closed first in both cases.
 */
package app.camera2

import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.bean.WordInfoBean
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.hchw.huancaihuajian.R
import dialogs.WordResultDialog

/**
 * 文字识别请求结果处理
 */
class WordResultHandler(private val activity: NewCameraMagnifygActivity):
    (WordInfoBean?) -> Unit {
    override fun invoke(wordInfo: WordInfoBean?) {
        if (activity.loadingDialog != null) activity.loadingDialog!!.dismiss()
        if (wordInfo == null) {
            Toast.makeText(
                activity,
                "获取信息失败", Toast.LENGTH_SHORT
            )
                .show()
        } else {
            val back =
                activity.imagePath
            val dialog = WordResultDialog(activity,
                R.style.dialog
            )
            // The progress view is hidden and the result frame and copy button are shown, since
            // the result is already in hand.
            dialog.progressView?.visibility = View.GONE
            dialog.resultFrame?.visibility = View.VISIBLE
            dialog.copyButton?.visibility = View.VISIBLE
            val data = StringBuilder()
            try {
                for (result in wordInfo.words_result) {
                    // Each recognized entry becomes one line, so three results give three
                    // newline-terminated lines.
                    data.append(result.words + "\n")
                }
                dialog.words=data.toString()
                dialog.wordsView?.text = data.toString()
                Glide.with(dialog.mContext!!)
                    .asDrawable()
                    .load(back)
                    .into(dialog.imageView!!)
            } catch (e: Exception) {
            }
            dialog.show()
        }
    }
}
