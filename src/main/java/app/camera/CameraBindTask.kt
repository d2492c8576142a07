package app.camera

import android.text.TextUtils
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import analyzer.MagnifierAnalyzer
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.google.common.util.concurrent.ListenableFuture
import gesture.PreviewTouchListener
import listener.PreviewGestureListener

class CameraBindTask(val owner: Any, val args: Any, val source: Int) :
    Runnable {

    override fun run() {
        when (source) {
            0 -> {
                val self = owner as Camera2CameraImpl
                val removed: MutableList<UseCase> = ArrayList()
                for (useCase in args as Collection<UseCase>) {
                    // Only handle the use case if it has been attached
                    if (self.a.c(useCase.name + useCase.hashCode())) {
                        self.a.b.remove(useCase.name + useCase.hashCode())
                        removed.add(useCase)
                    }
                }
                if (removed.isEmpty()) {
                    return
                }

                self.p("Use cases [" + TextUtils.join(", ", removed) + "] now DETACHED for camera", null)

                for (useCase in removed) {
                    if (useCase is Preview) {
                        self.f.h = null
                        break
                    }
                }

                self.m()

                if (self.a.b().isEmpty()) {
                    self.f.m()
                    self.x(false)
                    self.f.s(false)
                    self.l = CaptureSession()

                    self.p("Closing camera.", null)
                    // Close the camera according to its current state
                    when (EnumOrdinals.ordinal(self.d)) {
                        3 -> {
                            self.y(5)
                            self.n(false)
                        }

                        1 -> {
                            Preconditions.checkState(self.j == null, null)
                            self.y(1)
                        }

                        2, 5 -> {
                            val isDeviceError = self.g.a()
                            self.y(5)
                            if (isDeviceError) {
                                Preconditions.checkState(self.s(), null)
                                self.q()
                            }
                        }
                        else -> self.p(
                            "close() ignored due to being in state: " + InternalStateNames.nameOf(
                                self.d
                            ), null
                        )
                    }
                } else {
                    self.A()
                    self.x(false)

                    if (self.d == 4) {
                        self.u()
                    }
                }

            }
            else -> {
                val self = owner as ListenableFuture<*>
                val activity = args as NewMtCameraMaginActivity
                val cameraProvider = self.get() as ProcessCameraProvider
                // Set up the view finder use case to display camera preview
                val preview = Preview.Builder().build().apply {
                    setSurfaceProvider(activity.previewView?.surfaceProvider)
                }

                activity.imageCapture = ImageCapture.Builder()
                    .apply {
                        f(activity.captureSetting)
                        e(1)
                    }.build()

                var useCaseGroup = ImageAnalysis.Builder()
                    .apply {
                        f(0)
                        e(0)
                    }.build()
                useCaseGroup.setAnalyzer(ContextCompat.getMainExecutor(activity), MagnifierAnalyzer(activity))

                try {
                    cameraProvider.c()

                    // Bind use cases to camera
                    val camera = cameraProvider.bindToLifecycle(
                        activity, activity.cameraSelector, preview, activity.imageCapture, useCaseGroup
                    )
                    activity.cameraControl = camera.b()
                    activity.cameraInfo = camera.c()

                    val touchListener = PreviewTouchListener(activity).apply {
                        gestureListener = PreviewGestureListener(activity)
                    }
                    activity.previewView?.setOnTouchListener(touchListener)

                } catch(exc: Exception) {
                    Log.e("NewMtCameraMaginActivity", "Use case binding failed", exc)
                }

            }
        }

    }


}
