/*
 * Touch listener that feeds each event to a pinch detector and to a tap, scroll and fling
 * detector, and reports the results to the single listener field. Events that arrive while
 * listener is null are dropped, and onTouch consumes every event.
 */
package gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

open class CameraGestureHelper(context: Context) : View.OnTouchListener {
    interface CameraGestureListener {
        fun onScrollChanged(touchX: Float, touchY: Float)
        fun onFlingChanged(velocityX: Float, velocityY: Float)
        fun onSingleTap(x: Float, y: Float)
        fun onScaleChanged(scaleFactor: Float)
    }

    var listener: CameraGestureListener? = null

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            listener?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // dx and dy are the distance moved since the previous scroll event (old position minus
            // new), not a touch position.
            listener?.onScrollChanged(dx, dy)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            listener?.onFlingChanged(vx, vy)
            return true
        }
    })

    private val scale = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous scale event, so a value above 1 means the
            // fingers moved apart since then.
            listener?.onScaleChanged(detector.scaleFactor)
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scale.onTouchEvent(event)
        // While a pinch is in progress the other detector gets no events, so a two-finger move
        // does not also report scroll or fling.
        if (!scale.isInProgress) gestures.onTouchEvent(event)
        return true
    }
}
