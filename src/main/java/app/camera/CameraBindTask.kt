/*
 * Runs one of two camera jobs, chosen by source. With source 0, owner is a Camera2CameraImpl and
 * args is a collection of use cases. The attached ones are detached, and then the camera is either
 * closed, if no session configs remain, or has its capture session rebuilt. Any other source
 * treats owner as a future that yields a ProcessCameraProvider and args as the activity. It builds
 * preview, capture and analysis use cases, rebinds them to the activity's lifecycle, stores the
 * camera control and info on the activity and puts a touch listener on the preview view.
 */
package app.camera

import android.text.TextUtils
import android.util.Log
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.camera2.internal.EnumOrdinals
import androidx.camera.camera2.internal.InternalStateNames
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

/**
 * owner and args are untyped, and their real types depend on source; any nonzero source takes the
 * binding branch, and a mismatched type makes run() throw ClassCastException.
 */
class CameraBindTask(val owner: Any, val args: Any, val source: Int) :
    Runnable {

    override fun run() {
        when (source) {
            0 -> {
                val self = owner as Camera2CameraImpl
                // Holds only the use cases that were actually detached here, so detaching one that
                // is no longer attached does nothing.
                val removed: MutableList<UseCase> = ArrayList()
                for (useCase in args as Collection<UseCase>) {
                    // Only handle the use case if it has been attached
                    if (self.mUseCaseAttachState.isUseCaseAttached(useCase.name + useCase.hashCode())) {
                        // The map key is the name joined with the hash code, so lookup and removal
                        // must use the same instance; another instance with an equal name gives a
                        // different key.
                        self.mUseCaseAttachState.mAttachedUseCasesToInfoMap.remove(useCase.name + useCase.hashCode())
                        removed.add(useCase)
                    }
                }
                // Nothing was attached, so logging and all session work are skipped.
                if (removed.isEmpty()) {
                    return
                }

                self.debugLog("Use cases [" + TextUtils.join(", ", removed) + "] now DETACHED for camera", null)

                // One Preview among the removed use cases is enough to clear the aspect ratio, and
                // the loop stops at the first.
                for (useCase in removed) {
                    if (useCase is Preview) {
                        self.mCameraControlInternal.mPreviewAspectRatio = null
                        break
                    }
                }

                // Called before attachedSessionConfigs is checked, so the check below sees the
                // state after this call.
                self.addOrRemoveMeteringRepeatingUseCase()

                // No session configs remain: the session is reset, control is deactivated, the
                // capture session is replaced by a new one, and then the camera is closed
                // according to its state.
                if (self.mUseCaseAttachState.attachedSessionConfigs.isEmpty()) {
                    self.mCameraControlInternal.m()
                    self.resetCaptureSession(false)
                    self.mCameraControlInternal.setActive(false)
                    self.mCaptureSession = CaptureSession()

                    self.debugLog("Closing camera.", null)
                    // Close the camera according to its current state
                    when (EnumOrdinals.ordinal(self.mState)) {
                        3 -> {
                            self.setState(5)
                            self.closeCamera(false)
                        }

                        1 -> {
                            Preconditions.checkState(self.mCameraDevice == null, null)
                            self.setState(1)
                        }

                        2, 5 -> {
                            // The cancel result alone decides whether the close finishes now; the
                            // state becomes 5 either way.
                            val canFinish = self.mStateCallback.cancelScheduledReopen()
                            self.setState(5)
                            if (canFinish) {
                                // finishClose needs the session close to be complete, and
                                // checkState throws IllegalStateException otherwise.
                                Preconditions.checkState(self.isSessionCloseComplete(), null)
                                self.finishClose()
                            }
                        }
                        else -> self.debugLog(
                            "close() ignored due to being in state: " + InternalStateNames.nameOf(
                                self.mState
                            ), null
                        )
                    }
                } else {
                    // Some configs are still attached, so the updated config is applied and the
                    // session reset; it is reopened only when mState equals 4.
                    self.updateCaptureSessionConfig()
                    self.resetCaptureSession(false)

                    if (self.mState == 4) {
                        self.openCaptureSession()
                    }
                }

            }
            else -> {
                val self = owner as ListenableFuture<*>
                val activity = args as NewMtCameraMaginActivity
                // get() blocks until the provider future completes and throws if it failed; it
                // sits outside the try, so that failure leaves run().
                val cameraProvider = self.get() as ProcessCameraProvider
                // Set up the view finder use case to display camera preview
                val preview = Preview.Builder().build().apply {
                    // A null previewView leaves the preview without a surface provider.
                    setSurfaceProvider(activity.previewView?.surfaceProvider)
                }

                // The capture use case is kept on the activity so other code can take pictures
                // with it; its flash mode is read from the activity.
                activity.imageCapture = ImageCapture.Builder()
                    .apply {
                        setFlashMode(activity.flashMode)
                        setCaptureMode(1)
                    }.build()

                var imageAnalysis = ImageAnalysis.Builder()
                    .apply {
                        setBackpressureStrategy(0)
                        setOutputImageFormat(0)
                    }.build()
                // Frames are handed to the analyzer on the main thread.
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), MagnifierAnalyzer(activity))

                try {
                    // Clears earlier bindings so that only the three use cases built here end up
                    // bound.
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    val camera = cameraProvider.bindToLifecycle(
                        activity, activity.cameraSelector, preview, activity.imageCapture, imageAnalysis
                    )
                    // Control and info are assigned only when binding succeeds; on failure they
                    // keep their previous values.
                    activity.cameraControl = camera.cameraControl
                    activity.cameraInfo = camera.cameraInfo

                    val touchListener = PreviewTouchListener(activity).apply {
                        gestureListener = PreviewGestureListener(activity)
                    }
                    activity.previewView?.setOnTouchListener(touchListener)

                } catch(exc: Exception) {
                    // Binding failures are logged and swallowed, and the preview view then gets no
                    // touch listener.
                    Log.e("NewMtCameraMaginActivity", "Use case binding failed", exc)
                }

            }
        }

    }


}
