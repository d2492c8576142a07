/*
 * On every animation frame, launches a coroutine in the activity's lifecycle scope that runs one
 * redraw. It stores that job on the activity so ScanEndListener can cancel it.
 */
package app.scan

import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import cn.hzw.doodledemo.ScanMenuActivity
import kotlinx.coroutines.launch
import scanmenu.ScanItemHolder

class ScanUpdateListener(
    private val activity: ScanMenuActivity,
    private val scanItem: ScanItemHolder
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.disposable = activity.lifecycleScope.launch {
            ScanRedrawJob(scanItem, animation).redraw()
        }
    }
}
