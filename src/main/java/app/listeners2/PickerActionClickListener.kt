package app.listeners2

import android.view.View
import app.alert.ToastBuilder
import app.utils.FileUtils
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.hchw.huancaihuajian.R

class PickerActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ActionFragment).onClick(v)
        1 -> {
            val a = target as PicturePixelActivity
            if (a.selectedPath == null) {
                val builder = ToastBuilder.create(a)
                builder.title(R.string.温馨提示)
                builder.message(R.string.请先选择图片)
                builder.backgroundColor(a.resources.getColor(R.color.error))
                builder.show()
                return
            }
            FileUtils.prepare(a)
            val outputFile = a.createOutputFile()
            a.SaveTask(a.sourceList, a.outputDir, outputFile, a.binding.seekBar.progress).start()
        }
        else -> (target as ImgDetailsActivity).setEditMode(false)
    } }
}
