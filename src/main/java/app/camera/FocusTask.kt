/*
 * Runs one of two focus-related jobs, chosen by source. With source 0, owner is a
 * Camera2CameraControlImpl and args is an optional completer. If focus metering is inactive, the
 * completer fails with OperationCanceledException. Otherwise one capture request carrying an AE
 * precapture start trigger is submitted, with an AePrecaptureCallback that receives the completer.
 * Any other source reads a FocusMeteringResult from the owner future and tells the activity's
 * focus indicator whether focus succeeded.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.util.Log
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.AePrecaptureCallback
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.google.common.util.concurrent.ListenableFuture
import java.util.Collections

/**
 * The fields are set only by the secondary constructor; owner and args must match the types that
 * the chosen source branch casts to.
 */
class FocusTask: Runnable {
    val owner: Any
    val args: Any?
    val source: Int

    constructor(owner: Any, args: Any?, source: Int) {
        this.source = source
        this.owner = owner
        this.args = args
    }

    override fun run() {
        when (source) {
            0 -> {
                val self = owner as Camera2CameraControlImpl
                // The completer may be null, and then the inactive path returns without notifying
                // anyone.
                val completer = args as CallbackToFutureAdapter.Completer<Void>?
                val focusMeteringControl = self.mFocusMeteringControl
                if (!focusMeteringControl.mIsActive) {
                    completer?.setException(
                        CameraControl.OperationCanceledException(
                            "Camera is not active."
                        )
                    )
                    return
                }

                // Handle the AE precapture
                val aePrecaptureBuilder = CaptureConfig.Builder()
                aePrecaptureBuilder.templateType = 1
                // Targets the repeating request's surface, since no surface is added to this
                // builder.
                aePrecaptureBuilder.setUseRepeatingSurface(true)
                val aeBuilder = MutableOptionsBundle.create()
                val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                val valueToSet: Int = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
                // The option is named from a fixed prefix plus the key's name and carries the key
                // as its token, so Camera2ImplConfig can read it back as a capture request option.
                val optionName = "camera2.captureRequest.option." +key.name
                aeBuilder.insertOption(Config.Option.create<Any>(optionName, Any::class.java, key), Config.OptionPriority.OPTIONAL,
                    valueToSet)
                aePrecaptureBuilder.addImplementationOptions(Camera2ImplConfig(OptionsBundle.from(aeBuilder)))

                // The completer goes to the callback; on the active path this method never
                // completes it itself.
                aePrecaptureBuilder.addCameraCaptureCallback(AePrecaptureCallback(focusMeteringControl, completer))
                // Submitted as a one-element list through the control's internal submit path.
                focusMeteringControl.mCameraControl.submitCaptureRequestsInternal(Collections.singletonList(aePrecaptureBuilder.build()))
            }
            else -> {
                val future = owner as ListenableFuture<*>
                val activity = args as NewCameraMagnifygActivity
                try {
                    // get() blocks until the focus future finishes; a failed future or a result of
                    // another type lands in the catch and is only logged.
                    if ((future.get() as FocusMeteringResult).isFocusSuccessful) {
                        // !! throws NullPointerException when focusImageView is null, which the
                        // catch also logs.
                        activity.focusImageView!!.onFocusSuccess()
                    } else {
                        activity.focusImageView!!.onFocusFailed()
                    }
                } catch (e: Exception) {
                    Log.e("CameraMagnifygActivity", e.toString())
                }
            }
        }
    }
}
