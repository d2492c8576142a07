// The spyglass focus result: tells SpyglassToolsActivity's focus view whether focusing succeeded.
package app.camera

import android.util.Log
import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.ListenableFuture
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

/**
 * Reads a CameraX focus-metering future whose value must be a FocusMeteringResult; otherwise the
 * cast fails into the catch.
 */
class SpyglassFocusTask(val future: ListenableFuture<*>, val activity: SpyglassToolsActivity, val source: Int) : Runnable {
    override fun run() {
        try {
            // get() blocks until the future completes; a null focusView skips both callbacks.
            if ((future.get() as FocusMeteringResult).isFocusSuccessful) activity.focusView?.onFocusSuccess()
            else activity.focusView?.onFocusFailed()
        } catch (e: Exception) {
            // Cancellation, execution errors and a failed cast are only logged, so neither
            // callback runs.
            Log.e("SpyglassToolsActivity", e.toString())
        }
    }
}
