/*
 * On its own thread, redraws the image view's bitmap as a grid of triangles. Then, on the UI
 * thread, it shows the result and closes the shared loading dialog either way.
 */
package app.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import kotlin.random.Random

/** Turns the shown picture into jittered-grid triangles, each filled with the colour under its centre. */
class LowPolyThread(private val activity: PictureLowPolyActivity) : Thread() {
    override fun run() {
        val src = (activity.binding.imageView.drawable as? BitmapDrawable)?.bitmap
        // A drawable that is not a BitmapDrawable leaves out null, and the image stays unchanged.
        val out = src?.let { lowPoly(it) }
        activity.runOnUiThread {
            if (out != null) activity.binding.imageView.setImageBitmap(out)
            utils.FileUtils.loadingDialog?.dismiss()
        }
    }

    private fun lowPoly(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(0) // no anti-aliasing: neighbouring triangles leave no seams
        val cols = 24
        val cw = w / cols.toFloat()
        // Rows follow the cell width so cells stay near square: 1200×900 gives cw 50, 18 rows and
        // ch 50, so 864 triangles.
        val rows = maxOf(1, (h / cw).toInt())
        val ch = h / rows.toFloat()
        // A fixed seed gives the same pattern for the same image size.
        val rnd = Random(7)
        val pts = Array(rows + 1) { r ->
            Array(cols + 1) { c ->
                val jx = if (c in 1 until cols) (rnd.nextFloat() - 0.5f) * cw * 0.6f else 0f
                val jy = if (r in 1 until rows) (rnd.nextFloat() - 0.5f) * ch * 0.6f else 0f
                PointF(c * cw + jx, r * ch + jy)
            }
        }
        fun tri(a: PointF, b: PointF, c: PointF) {
            // The colour comes from the pixel at the centroid, clamped into the bitmap.
            val x = ((a.x + b.x + c.x) / 3).toInt().coerceIn(0, w - 1)
            val y = ((a.y + b.y + c.y) / 3).toInt().coerceIn(0, h - 1)
            paint.color = src.getPixel(x, y)
            canvas.drawPath(Path().apply { moveTo(a.x, a.y); lineTo(b.x, b.y); lineTo(c.x, c.y); close() }, paint)
        }
        for (r in 0 until rows) for (c in 0 until cols) {
            tri(pts[r][c], pts[r][c + 1], pts[r + 1][c])
            tri(pts[r][c + 1], pts[r + 1][c + 1], pts[r + 1][c])
        }
        return out
    }
}
