/*
 * Runnable whose type picks one of two jobs: type 0 sets up CameraX for the activity, binding
 * preview, still capture and frame analysis to its lifecycle, then installs tap-to-focus gestures;
 * any other type marks a keyword as selected in its list adapter. The two Any arguments are cast
 * according to type, so the caller must pair them to match the type it passes.
 */
package app.camera2

import adapter.KeywordAdapter
import app.scan.SpyglassCallbacks
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import gesture.CameraGestureHelper
import model.Keyword
import com.google.common.util.concurrent.ListenableFuture

/**
 * 按 type 执行任务：0 为相机绑定生命周期，其它为列表项回调
 */
class CameraTask(
    private val data: Any,
    private val data2: Any,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val cameraProviderFuture = data as ListenableFuture<ProcessCameraProvider>
                val activity=data2 as SpyglassToolsActivity
                // get() blocks until the provider future has finished.
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                val preview: Preview = Preview.Builder()
                    .build()
                preview.setSurfaceProvider(activity.viewFinder?.surfaceProvider)

                val builder = ImageCapture.Builder()
                builder.setFlashMode(activity.flashMode)
                builder.setCaptureMode(1)
                // Stored on the activity, and this same instance is the one bound to the lifecycle
                // below.
                activity.imageCapture = builder.build()
                val analysisBuilder = ImageAnalysis.Builder()
                analysisBuilder.setBackpressureStrategy(0)
                analysisBuilder.setOutputImageFormat(0)
                val imageAnalysis: ImageAnalysis = analysisBuilder.build()
                // Analysis frames are delivered on the main thread to SpyglassCallbacks.
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(activity),
                    SpyglassCallbacks(activity))

                try {
                    // Unbinding first clears use cases from any earlier bind, so binding again
                    // does not stack them.
                    cameraProvider.unbindAll()
                    val camera: Camera = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, activity.imageCapture, imageAnalysis)
                    // Camera control and info are kept on the activity; the tap-to-focus listener
                    // reads the control from there.
                    activity.camera = camera.cameraControl
                    activity.cameraInfo = camera.cameraInfo
                    val cameraGestureHelper = CameraGestureHelper(activity)
                    cameraGestureHelper.listener =
                        SpyglassTapToFocusListener(activity)
                    activity.viewFinder?.setOnTouchListener(cameraGestureHelper)
                } catch (exc: Exception) {
                    // A failed bind is logged and leaves the gesture listener uninstalled.
                    Log.e("CameraMagnifygActivity", "Use case binding failed", exc)
                }

            }

            else -> {
                val viewHolder = data as KeywordAdapter.KeywordViewHolder
                val keyword = data2 as Keyword
                viewHolder.adapter.selectKeyword(keyword)
            }
        }
    }
}
