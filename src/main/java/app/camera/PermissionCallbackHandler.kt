/*
 * Serves two roles, each casting owner to its own type. As a permission request callback for
 * CategoryFragment, it either launches a selector with request code 100 or shows a long toast
 * listing the denied permissions. As a future resolver for a CaptureSession, it stores the release
 * completer under the session lock and returns a debug label.
 */
package app.camera

import android.widget.Toast
import androidx.camera.camera2.internal.CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import com.permissionx.guolindev.callback.RequestCallback
import app.category.CategoryFragment

class PermissionCallbackHandler(val owner: Any) :
    CallbackToFutureAdapter.Resolver<Void>,
    RequestCallback {

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        val fragment = owner as CategoryFragment
        if (allGranted) {
            // Open the image selector with its options enabled, request code 100
            val selector = oa.a_2.a()
            val config = selector.a
            config.b = true
            config.d = true
            config.e = true
            selector.a(fragment.requireActivity(), 100)
        } else {
            Toast.makeText(
                fragment.activity,
                "这些权限被拒绝: $deniedList",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        val session = owner as CaptureSession
        // The lock makes the null check and the assignment one step, so two concurrent attachments
        // cannot both pass the check.
        synchronized(session.mLock) {
            // A session accepts only one release completer; a second attach throws
            // IllegalStateException.
            Preconditions.checkState(session.mReleaseCompleter == null, "Release completer expected to be null")
            session.mReleaseCompleter = completer
            return "Release[session=$session]"
        }
    }
}
