/*
 * Save callback for a still capture: once the photo is written to the given file it is compressed,
 * the compressed path is stored on the activity and the loading dialog is shown; a failed capture
 * is only logged.
 */
package app.camera2

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import imaging.ImageUtils
import message.MessageUtils
import java.io.File

/**
 * 拍摄相片回调
 */
class PhotoCaptureCallback(
    private val file: File,
    private val activity: NewMtCameraMaginActivity
) :
    ImageCapture.OnImageSavedCallback {
    /**
     * 图片保存后压缩图片并显示加载框
     * @param output 照片文件存储结果
     */
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // The size before compression is used only for the debug log below.
        val kb=ImageUtils.getFileSize(file.absolutePath)
        val compressedPath: String =
            ImageUtils.compressQuality(activity, file.absolutePath)
        Log.d("HttpManager","压缩前"+kb+"压缩后"+ImageUtils.getFileSize(compressedPath))
        activity.compressedPath = compressedPath
        if (activity.loadingDialog != null) {
            activity.loadingDialog!!.show()
        }
        // An empty path from compression is reported to the user as a recognition error.
        if (TextUtils.isEmpty(compressedPath)) {
            MessageUtils.showToast("识别异常，请稍后重试。")
        }
    }

    /**
     * 拍照失败
     * @param exception 异常对象
     */
    @SuppressLint("LongLogTag")
    override fun onError(exception: ImageCaptureException) {
        Log.e(
            "NewMtCameraMaginActivity",
            "Photo capture failed: " + exception.message,
            exception
        )
    }
}
