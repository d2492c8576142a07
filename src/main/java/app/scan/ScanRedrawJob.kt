package app.scan

import android.animation.ValueAnimator
import android.graphics.Canvas
import scanmenu.ScanItemHolder
import kotlin.math.abs

class ScanRedrawJob(
    private val scanItem: ScanItemHolder,
    private val animator: ValueAnimator
) {
    fun redraw() {
        val dp = scanItem.bottomNavView
        val v = abs(animator.animatedValue as Float)
        dp.offset = 0 - v
        dp.draw(Canvas())
        dp.invalidate()
    }
}
