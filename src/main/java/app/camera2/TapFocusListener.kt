/*
 * Turns a tap on the camera preview into a CameraX focus and metering request. The tap is
 * converted to a metering point, the focus indicator is drawn at the tap, and SurfaceFocusTask
 * runs on the main thread once the request completes. Fling, scroll and zoom gestures are ignored.
 */
package app.camera2

import android.annotation.SuppressLint
import android.graphics.Point
import android.util.Log
import androidx.camera.core.FocusMeteringAction
import androidx.core.content.ContextCompat
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import app.camera.SurfaceFocusTask
import gesture.CameraGestureDetector
import java.util.concurrent.TimeUnit

class TapFocusListener(
    private val activity: NewMtCameraMaginActivity
) : CameraGestureDetector.CameraGestureListener {

    override fun onFling(x: Float, y: Float) = Unit

    override fun onScroll(x: Float, y: Float) = Unit

    @SuppressLint("LongLogTag")
    override fun onTap(x: Float, y: Float) {
        Log.d("NewMtCameraMaginActivity", "")
        val point = activity.previewView?.meteringPointFactory?.createPoint(x, y)!!
        val meteringAction = FocusMeteringAction
            .Builder(point, 1)
            .apply { setAutoCancelDuration(3L, TimeUnit.SECONDS) }
            .build()
        activity.focusView!!.startFocus(Point(x.toInt(), y.toInt()))
        val future = activity.cameraControl!!.startFocusAndMetering(meteringAction)
        future.addListener(SurfaceFocusTask(future, activity, 1), ContextCompat.getMainExecutor(activity))
    }

    override fun onZoom(scale: Float) = Unit
}
