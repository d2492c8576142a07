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
        var savedPath: String? = null
        if (binding.imageView.drawable != null) {
            // The cast throws if the drawable is not a BitmapDrawable; a null bitmap dismisses the
            // loading dialog and returns before either branch below runs.
            val watermarkBitmap = (binding.imageView.drawable as BitmapDrawable).bitmap ?: return FileUtils.instance.dismiss()
            savedPath = BitmapFileSaver.save(
                SimpleDateFormat("HH-mm-ss"), StringBuilder("Image-"), ".png",
                watermarkBitmap, "/tools/picwater/"
            )
        }

        if (savedPath != null) {
            // tell the media scanner about the new file so that it is immediately available to the user.
            MediaScannerConnection.scanFile(
                activity, arrayOf(savedPath), null,
                MediaScanCompletedListener(activity, savedPath)
            )
        } else {
            // Nothing was saved, so no scan callback will run to call dismiss.
            FileUtils.instance.dismiss()
        }
    }
}
