/*
 * Runs one of two jobs, chosen by source. With source 0 it releases a Surface and then its
 * SurfaceTexture; otherwise it reads a FocusMeteringResult from a future and updates the
 * activity's focus indicator.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.camera.core.FocusMeteringResult
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.google.common.util.concurrent.ListenableFuture

class SurfaceFocusTask(val owner: Any, val args: Any, val source: Int) :
    Runnable {

    override fun run() {
        when (source) {
            0 -> {
                val self = owner as Surface
                val surfaceTexture = args as SurfaceTexture
                // The Surface is released before the texture it was created on.
                self.release()
                surfaceTexture.release()
            }

            else -> {
                val future = owner as ListenableFuture<*>
                val activity = args as NewMtCameraMaginActivity
                try {
                    // get() blocks; any failure, including a null focusImageView, is only logged.
                    if ((future.get() as FocusMeteringResult).isFocusSuccessful) {
                        activity.focusImageView!!.onFocusSuccess()
                    } else {
                        activity.focusImageView!!.onFocusFailed()
                    }
                } catch (e: Exception) {
                    Log.e("NewMtCameraMaginActivity", e.toString())
                }
            }

        }

    }
}
