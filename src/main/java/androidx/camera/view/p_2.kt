// The spyglass focus result, under the shrunk lambda name androidx.camera.view.p_2: tells SpyglassToolsActivity's focus view whether focusing succeeded.
package androidx.camera.view

import android.util.Log
import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.ListenableFuture
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class p_2(val future: ListenableFuture<*>, val activity: SpyglassToolsActivity, val source: Int) : Runnable {
    override fun run() {
        try {
            if ((future.get() as FocusMeteringResult).isFocusSuccessful) activity.focusView?.onFocusSuccess()
            else activity.focusView?.onFocusFailed()
        } catch (e: Exception) {
            Log.e("SpyglassToolsActivity", e.toString())
        }
    }
}
