/*
 * Single-tap focus for the spyglass camera screen, with the same flow as the magnifier listener
 * but reading the view finder and using SpyglassFocusTask: the tap point becomes a metering point,
 * the focus view animates there, and the focus result is handled on the main thread. Scroll, fling
 * and scale do nothing.
 */
package app.camera2

import android.graphics.Point
import android.util.Log
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPoint
import androidx.core.content.ContextCompat
import app.camera.SpyglassFocusTask
import com.google.common.util.concurrent.ListenableFuture
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import gesture.CameraGestureHelper
import java.util.concurrent.TimeUnit

class SpyglassTapToFocusListener(private val activity: SpyglassToolsActivity) :
    CameraGestureHelper.CameraGestureListener {
    override fun onScrollChanged(touchX: Float, touchY: Float) {
    }

    override fun onFlingChanged(velocityX: Float, velocityY: Float) {
    }

    /**
     * 单击改变
     * @param x 横向坐标
     * @param y 纵向坐标
     */
    override fun onSingleTap(x: Float, y: Float) {
        Log.d("CameraMagnifygActivity", "单击")
        // Requires a view finder with a metering factory; the !! below throws if either is
        // missing.
        val point: MeteringPoint? = activity.viewFinder?.meteringPointFactory?.createPoint(x, y)
        val actionBuilder = FocusMeteringAction.Builder(point!!, 1)
        actionBuilder.setAutoCancelDuration(3L, TimeUnit.SECONDS)
        val action = actionBuilder.build()
        activity.focusView!!.startFocus(Point(x.toInt(), y.toInt()))
        // Relies on camera having been set when the use cases were bound.
        val future: ListenableFuture<FocusMeteringResult> = activity.camera!!.startFocusAndMetering(action)
        future.addListener(
            SpyglassFocusTask(future, activity, 1),
            ContextCompat.getMainExecutor(activity)
        )
    }

    /**
     * 比例改变
     * @param scaleFactor 缩放比例
     */
    override fun onScaleChanged(scaleFactor: Float) {
    }
}
