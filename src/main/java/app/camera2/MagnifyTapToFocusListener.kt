package app.camera2

import android.graphics.Point
import android.util.Log
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import gesture.CameraGestureHelper
import java.util.concurrent.TimeUnit
import x.g0
import x.h0_2
import x.n2_2

/**
 * 触摸聚焦监听器
 */
class MagnifyTapToFocusListener(private val activity: NewCameraMagnifygActivity) :
    CameraGestureHelper.CameraGestureListener {
    /**
     * Only single taps act; scroll, fling and scale are ignored.
     */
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
        val point: n2_2? = activity.previewView?.meteringPointFactory?.a(x, y)
        // Needs previewView and its metering point factory, otherwise point!! throws.
        val actionBuilder = g0.a_2(point!!, 1)
        actionBuilder.a(3L, TimeUnit.SECONDS)
        val action = g0(actionBuilder)
        // The indicator sits at the touch position truncated to whole pixels.
        activity.focusView!!.startFocus(Point(x.toInt(), y.toInt()))
        // camera and focusView must be set before the first tap.
        val future: yf.a_2<h0_2> = activity.camera!!.f(action)
        future.a(
            r.g_2(future, activity, 1),
            n3.a_2.c_2.a(activity)
        )
    }

    override fun onScaleChanged(scaleFactor: Float) {}
}
