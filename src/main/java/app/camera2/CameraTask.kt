package app.camera2

import adapter.KeywordAdapter
import app.scan.SpyglassCallbacks
import android.util.Log
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import gesture.CameraGestureHelper
import model.Keyword
import x.m0_2
import x.n1_2
import x.s2_2

/**
 * 按 type 执行任务：0 为相机绑定生命周期，其它为列表项回调
 */
class CameraTask(
    private val data: Any,
    private val data2: Any,
    private val type: Int
) : Runnable {
    /**
     * Type 0 expects a provider future in data and the activity in data2. Any other type expects a
     * keyword view holder and a Keyword. A mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (type) {
            0 -> {
                val cameraProviderFuture = data as yf.a_2<androidx.camera.lifecycle.c_2>
                val activity=data2 as SpyglassToolsActivity
                val cameraProvider: androidx.camera.lifecycle.c_2 = cameraProviderFuture.get()
                val preview: s2_2 = s2_2.b_2()
                    .c()
                preview.z(activity.viewFinder?.surfaceProvider)

                val builder = n1_2.c_2()
                builder.f(activity.flashMode)
                builder.e(1)
                // Kept on the activity as well as passed to the binding below.
                activity.imageCapture = builder.c()
                val analysisBuilder = m0_2.c_2()
                analysisBuilder.f(0)
                analysisBuilder.e(0)
                val imageAnalysis: m0_2 = analysisBuilder.c()
                imageAnalysis.x(
                    n3.a_2.c_2.a(activity),
                    SpyglassCallbacks(activity))

                try {
                    cameraProvider.c()
                    // A binding failure goes to the catch below and is only logged, leaving the
                    // tap listener unset.
                    val camera: x.j_2 = cameraProvider.a(activity, activity.cameraSelector, preview, activity.imageCapture, imageAnalysis)
                    activity.camera = camera.b()
                    activity.imageAnalysis = camera.c()
                    // Attached only after a successful bind, because the tap listener reads
                    // activity.camera.
                    val cameraGestureHelper = CameraGestureHelper(activity)
                    cameraGestureHelper.listener =
                        SpyglassTapToFocusListener(activity)
                    activity.viewFinder?.setOnTouchListener(cameraGestureHelper)
                } catch (exc: Exception) {
                    Log.e("CameraMagnifygActivity", "Use case binding failed", exc)
                }

            }

            else -> {
                // The selection goes through the adapter held by the view holder.
                val viewHolder = data as KeywordAdapter.KeywordViewHolder
                val keyword = data2 as Keyword
                val listener: KeywordAdapter = viewHolder.adapter
                listener.selectKeyword(keyword)
            }
        }
    }
}
