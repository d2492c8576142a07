/*
 * Starts the scan animation on a click. The item's scan image slides up and back down, and the
 * animator drives redraws and cleanup through the update and end listeners.
 */
package app.scan

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import cn.hzw.doodledemo.ScanMenuActivity
import scanmenu.ScanItemHolder

class ScanClickListener(
    private val activity: ScanMenuActivity,
    private val scanItem: ScanItemHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val scanImage = scanItem.scanImage
        // Translation goes 0 → 30 − height → 0 over 2000 ms, so a 200 px image rises to −170 and
        // returns. The animator is stored on the activity and replaces any earlier one.
        activity.animator = ObjectAnimator.ofFloat(
            scanImage, "translationY", 0f,
            30f - scanImage.height, 0f
        ).apply {
            this.duration = 2000
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener(ScanUpdateListener(activity, scanItem))
            val scanEndListener = ScanEndListener(activity)
            addListener(scanEndListener)
            addListener(scanEndListener)
        }
        activity.animator?.start()
        activity.animator?.addListener(object : EmptyAnimatorListener() {

        })
    }
}
