/*
 * Kind 0 forwards the click; other kinds load the save-end activity's image file into its
 * ImageView at a reduced sample size, then save the shown bitmap on a new thread.
 */
package app.listeners

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import utils.FileUtils
import app.tasks.ImageSaveTask
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity

class ScaledImageClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> {
                val activity = target as SaveEndActivity
                val iv = activity.imageView!!
                val filePath = activity.imagePath
                val option = BitmapFactory.Options()
                // This first decode reads only the image's dimensions into option, so the sample
                // size is chosen before any pixels load.
                option.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, option)
                val (width, height) = iv.measuredWidth to iv.measuredHeight
                val (realH, realW) = option.outHeight to option.outWidth
                // Largest power-of-two sample size that keeps the image at least as big as the view
                var scale = 1
                if (realH > height || realW > width) {
                    val heightRatio = realH / 2
                    val widthRatio = realW / 2
                    // A 4000×3000 image in a 1000×750 view gives halves 2000 and 1500; scale goes
                    // 1 → 2 → 4 and stops at 500 < 1000, so it decodes at 1000×750.
                    while (heightRatio / scale >= height && widthRatio / scale >= width) {
                        scale *= 2
                    }
                }
                option.inSampleSize = scale
                option.inJustDecodeBounds = false
                iv.setImageBitmap(BitmapFactory.decodeFile(filePath, option))
                // The bitmap is read back from the ImageView; FileUtils.prepare runs before the
                // save thread starts.
                val bm = (iv.drawable as BitmapDrawable).bitmap
                FileUtils.prepare(activity)
                Thread(ImageSaveTask(activity, bm)).start()
            }
        }
    }
}
