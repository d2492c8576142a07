/*
 * Shifts the bottom navigation view in step with the scan animation's current value and asks the
 * view to redraw.
 */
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
        val navView = scanItem.bottomNavView
        val distance = abs(animator.animatedValue as Float)
        // The offset is always zero or negative: an animated value of −170 gives an offset of
        // −170, and so does +170.
        navView.offset = 0 - distance
        navView.draw(Canvas())
        navView.invalidate()
    }
}
