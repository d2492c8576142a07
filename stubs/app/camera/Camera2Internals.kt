// Stand-in for CameraX camera2 internals (androidx.camera:camera-camera2) that the decompiler put in app.camera: state (d, set by y), debug log (p), attach map.
package app.camera

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class Camera2CameraImpl {
    class UseCaseAttachState {
        @JvmField
        val b: MutableMap<String, Any?> = HashMap()
        fun c(id: String) = b.containsKey(id)
        fun b(): Collection<Any?> = b.values
    }

    class Control {
        var h: Any? = null
        fun m() {}
        fun s(enabled: Boolean) {}
    }

    class ErrorState {
        fun a() = false
    }

    val a = UseCaseAttachState()
    val f = Control()
    val g = ErrorState()
    var l = CaptureSession()
    var d = 0
    var j: Any? = null
    val log = ArrayList<String>()
    fun p(message: String, t: Throwable?) { log.add(message) }
    fun m() {}
    fun x(b: Boolean) {}
    fun y(state: Int) { d = state }
    fun n(b: Boolean) {}
    fun s() = true
    fun q() {}
    fun A() {}
    fun u() {}
}

class CaptureSession {
    val a = Any()
    var n: CallbackToFutureAdapter.Completer<Void>? = null
}

object EnumOrdinals {
    fun ordinal(state: Int) = state
}

object InternalStateNames {
    fun nameOf(state: Int) = state.toString()
}

class Camera2CameraControlImpl(@JvmField val c: Executor) {
    class Session {
        fun t(configs: List<CaptureConfig>) {}
    }

    class FocusControl {
        var d = false
        val a = Session()
    }

    val i = FocusControl()
}

class AePrecaptureCallback(control: Camera2CameraControlImpl.FocusControl, completer: CallbackToFutureAdapter.Completer<Void>?) : CameraCaptureCallback()

class TriggerAfRunnable(control: Camera2CameraControlImpl, completer: CallbackToFutureAdapter.Completer<CameraCaptureResult>) : Runnable {
    override fun run() {}
}

class e1_2 {
    val a = Any()
    var l = 0
    fun f() { l = 7 }
}

class t0_2 {
    interface a_2 {
        fun a(session: CameraCaptureSession, key: Int, captured: Boolean)
    }
}
