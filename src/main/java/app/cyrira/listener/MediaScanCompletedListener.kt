/*
 * Runs after the media scanner finishes with a saved image: it broadcasts a scan intent for the
 * reported uri, dismisses the dialog through FileUtils and shows a success toast.
 */
package app.cyrira.listener

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.hchw.huancaihuajian.R
import toast.ToastBuilder
import utils.FileUtils

class MediaScanCompletedListener constructor(
    private val activity: ToolsWaterMarkActivity,
    private val savedPath: String
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri))
        FileUtils.instance.dismiss()
        val builder = ToastBuilder.getBuilder(activity)
        builder.setTitle(R.string.save_success)
        // The toast names the savedPath given at construction, not the path argument the scanner
        // reports.
        builder.setText(activity.getString(R.string.save_to) + savedPath)
        builder.setBackgroundColor(activity.resources.getColor(R.color.success))
        builder.show()
    }
}
