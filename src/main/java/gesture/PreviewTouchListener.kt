/*
 * Renames each callback for a second interface: scroll distances go to onScroll, fling velocities
 * to onFling, taps to onTap and scale factors to onZoom.
 */
package gesture

import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity

// CameraGestureHelper whose gestures go to a CameraGestureDetector.CameraGestureListener.
class PreviewTouchListener(activity: NewMtCameraMaginActivity) : CameraGestureHelper(activity) {
    /**
     * Read on each event, so it can be set or swapped after construction; while it is null,
     * gestures are dropped.
     */
    var gestureListener: CameraGestureDetector.CameraGestureListener? = null

    init {
        listener = object : CameraGestureListener {
            override fun onScrollChanged(touchX: Float, touchY: Float) { gestureListener?.onScroll(touchX, touchY) }
            override fun onFlingChanged(velocityX: Float, velocityY: Float) { gestureListener?.onFling(velocityX, velocityY) }
            override fun onSingleTap(x: Float, y: Float) { gestureListener?.onTap(x, y) }
            override fun onScaleChanged(scaleFactor: Float) { gestureListener?.onZoom(scaleFactor) }
        }
    }
}
