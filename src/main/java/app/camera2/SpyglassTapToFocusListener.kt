package app.camera2

import android.graphics.Point
import android.util.Log
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import gesture.CameraGestureHelper
import java.util.concurrent.TimeUnit
import x.g0
import x.h0_2
import x.n2_2

/**
 * Only single taps act; scroll, fling and scale are ignored.
 */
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
        val point: n2_2? = activity.viewFinder?.meteringPointFactory?.a(x, y)
        // Needs viewFinder and its metering point factory, otherwise point!! throws.
        val actionBuilder = g0.a_2(point!!, 1)
        actionBuilder.a(3L, TimeUnit.SECONDS)
        val action = g0(actionBuilder)
        // The indicator sits at the touch position truncated to whole pixels, e.g. (120.7, 45.2)
        // becomes (120, 45).
        activity.focusView!!.startFocus(Point(x.toInt(), y.toInt()))
        // camera must already be set, which CameraTask does after binding.
        val future: yf.a_2<h0_2> = activity.camera!!.f(action)
        future.a(
            androidx.camera.view.p_2(future, activity, 1),
            n3.a_2.c_2.a(activity)
        )
    }

    /**
     * 比例改变
     * @param scaleFactor 缩放比例
     */
    override fun onScaleChanged(scaleFactor: Float) {
    }
}
