/*
 * Holds only the listener interface to which PreviewTouchListener forwards preview gestures.
 */
package gesture

object CameraGestureDetector {
    interface CameraGestureListener {
        fun onFling(x: Float, y: Float)
        fun onScroll(x: Float, y: Float)
        fun onTap(x: Float, y: Float)
        fun onZoom(scale: Float)
    }
}
