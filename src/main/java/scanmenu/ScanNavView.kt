package scanmenu

import android.content.Context
import android.graphics.Canvas
import android.view.View
import app.scan.StrokePaintFactory

// Bar under a scan item; its line follows the scan animation (offset, px).
class ScanNavView(context: Context) : View(context) {
    var offset = 0f
    private val paint = StrokePaintFactory()

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f + offset
        canvas.drawLine(0f, y, width.toFloat(), y, paint)
    }
}
