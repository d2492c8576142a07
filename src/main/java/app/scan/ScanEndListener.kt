/*
 * Cancels the activity's stored redraw job when the scan animation ends. Only the latest job is
 * kept there, so only that job is cancelled.
 */
package app.scan

import android.animation.Animator
import cn.hzw.doodledemo.ScanMenuActivity

class ScanEndListener(
    private val activity: ScanMenuActivity
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        activity.disposable?.cancel()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
