package app.cyrira.listener

import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import storage.BitmapFileSaver
import utils.FileUtils
import java.text.SimpleDateFormat

/**
 * Saves whatever bitmap the preview currently shows, with or without a watermark.
 */
class SaveWatermarkTask(private val activity: ToolsWaterMarkActivity) : Runnable {
    override fun run() {
        val binding = activity.binding!!
        var finalSavedPathFile: String? = null
        if (binding.imageView.drawable != null) {
            val drawable = binding.imageView.drawable
            // The cast throws if the drawable is not a BitmapDrawable; a null bitmap dismisses the
            // loading dialog and returns before either branch below runs.
            val watermarkBitmap = (drawable as BitmapDrawable).bitmap ?: return FileUtils.instance.dismiss()
            val sdf = SimpleDateFormat("HH-mm-ss")
            finalSavedPathFile = BitmapFileSaver.save(
                sdf, StringBuilder("Image-"), ".png",
                watermarkBitmap, "/tools/picwater/"
            )
        }

        if (finalSavedPathFile != null) {
            // tell the media scanner about the new file so that it is immediately available to the user.
            MediaScannerConnection.scanFile(
                activity, arrayOf(finalSavedPathFile), null,
                MediaScanCompletedListener(activity, finalSavedPathFile)
            )
        } else {
            // Nothing was saved, so no scan callback will run to call dismiss.
            FileUtils.instance.dismiss()
        }
    }
}
