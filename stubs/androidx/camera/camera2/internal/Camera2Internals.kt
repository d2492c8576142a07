// Stand-in for CameraX camera2 internals (androidx.camera:camera-camera2) that the app's camera classes inline; states are plain ints, CaptureSession.f() keeps its shrunk name.
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.UseCaseAttachState
import androidx.concurrent.futures.CallbackToFutureAdapter

class Camera2CameraImpl {
    class StateCallback {
        fun cancelScheduledReopen() = false
    }

    val mUseCaseAttachState = UseCaseAttachState()
    val mCameraControlInternal = Camera2CameraControlImpl(Runnable::run)
    val mStateCallback = StateCallback()
    var mCaptureSession = CaptureSession()
    var mState = 0
    var mCameraDevice: Any? = null
    val log = ArrayList<String>()
    fun debugLog(message: String, t: Throwable?) { log.add(message) }
    /**
     * In this stub, addOrRemoveMeteringRepeatingUseCase, resetCaptureSession, closeCamera,
     * finishClose, updateCaptureSessionConfig and openCaptureSession have empty bodies, and
     * isSessionCloseComplete always gives true; in CameraX these act on the camera device and its
     * capture session.
     */
    fun addOrRemoveMeteringRepeatingUseCase() {}
    fun resetCaptureSession(abortInFlightCaptures: Boolean) {}
    fun setState(state: Int) { mState = state }
    fun closeCamera(abortInFlightCaptures: Boolean) {}
    fun isSessionCloseComplete() = true
    fun finishClose() {}
    fun updateCaptureSessionConfig() {}
    fun openCaptureSession() {}
}

class CaptureSession {
    val mLock = Any()
    var mReleaseCompleter: CallbackToFutureAdapter.Completer<Void>? = null
    var mState = 0
    fun f() { mState = 7 }
}

class FocusMeteringControl(@JvmField val mCameraControl: Camera2CameraControlImpl) {
    @JvmField
    var mIsActive = false
}

object EnumOrdinals {
    fun ordinal(state: Int) = state
}

object InternalStateNames {
    fun nameOf(state: Int) = state.toString()
}

class AePrecaptureCallback(control: FocusMeteringControl, completer: CallbackToFutureAdapter.Completer<Void>?) : CameraCaptureCallback()

class TriggerAfRunnable(control: Camera2CameraControlImpl, completer: CallbackToFutureAdapter.Completer<CameraCaptureResult>) : Runnable {
    override fun run() {}
}

class CameraBurstCaptureCallback {
    interface CaptureSequenceCallback {
        fun onCaptureSequenceCompletedOrAborted(session: CameraCaptureSession, sequenceId: Int, isAborted: Boolean)
    }
}
