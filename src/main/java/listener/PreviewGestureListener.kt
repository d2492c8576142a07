/*
 * Pinch scale factors build a zoom level kept in 0 to 1, which is sent as linear zoom; every other
 * gesture goes to a TapFocusListener.
 */
package listener

import app.camera2.TapFocusListener
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import gesture.CameraGestureDetector

// Tap to focus (TapFocusListener) and pinch to zoom.
class PreviewGestureListener(private val activity: NewMtCameraMaginActivity) :
    CameraGestureDetector.CameraGestureListener by TapFocusListener(activity) {
    private var zoom = 0f

    override fun onZoom(scale: Float) {
        // Adds scale - 1 per event: from 0.2, factor 1.1 gives 0.3, and factor 0.5 gives -0.3,
        // clamped to 0. No call is made while cameraControl is null.
        zoom = (zoom + scale - 1f).coerceIn(0f, 1f)
        activity.cameraControl?.setLinearZoom(zoom)
    }
}
