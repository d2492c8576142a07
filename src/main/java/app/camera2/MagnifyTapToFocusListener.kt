/*
 * Gesture listener that turns a single tap on the preview into a focus and metering request for
 * the magnifier camera; scroll, fling and scale gestures are ignored. A tap converts view
 * coordinates into a metering point, starts the focus animation at the tap, and hands the
 * resulting future to FocusTask on the main thread.
 */
package app.camera2

import android.graphics.Point
import android.util.Log
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPoint
import androidx.core.content.ContextCompat
import app.camera.FocusTask
import com.google.common.util.concurrent.ListenableFuture
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import gesture.CameraGestureHelper
import java.util.concurrent.TimeUnit

/**
 * 触摸聚焦监听器
 */
class MagnifyTapToFocusListener(private val activity: NewCameraMagnifygActivity) :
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
        // The preview's factory maps view pixel coordinates to a metering point.
        val point: MeteringPoint? = activity.previewView?.meteringPointFactory?.createPoint(x, y)
        val actionBuilder = FocusMeteringAction.Builder(point!!, 1)
        // CameraX cancels this focus and metering action after three seconds.
        actionBuilder.setAutoCancelDuration(3L, TimeUnit.SECONDS)
        val action = actionBuilder.build()
        activity.focusView!!.startFocus(Point(x.toInt(), y.toInt()))
        val future: ListenableFuture<FocusMeteringResult> = activity.camera!!.startFocusAndMetering(action)
        future.addListener(
            FocusTask(future, activity, 1),
            ContextCompat.getMainExecutor(activity)
        )
    }

    override fun onScaleChanged(scaleFactor: Float) {}
}
