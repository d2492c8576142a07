/*
 * Handles a click by kind: 0 forwards it to a ForwardingTarget, 1 starts a save on a
 * PicturePixelActivity, and any other value turns edit mode off on an ImgDetailsActivity.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import app.alert.ToastBuilder
import utils.FileUtils
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.hchw.huancaihuajian.R

class PickerActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        1 -> {
            val activity = target as PicturePixelActivity
            // With no selected picture, shows an error-coloured toast and returns before any file
            // work.
            if (activity.selectedPath == null) {
                val builder = ToastBuilder.create(activity)
                builder.title(R.string.温馨提示)
                builder.message(R.string.请先选择图片)
                builder.backgroundColor(activity.resources.getColor(R.color.error))
                builder.show()
                return
            }
            // FileUtils.prepare runs before the output file is created; SaveTask then gets the
            // sources, output directory, that file and the seek bar's current progress.
            FileUtils.prepare(activity)
            val outputFile = activity.createOutputFile()
            activity.SaveTask(activity.sourceList, activity.outputDir, outputFile, activity.binding.seekBar.progress).start()
        }
        else -> (target as ImgDetailsActivity).setEditMode(false)
    } }
}
