/*
 * Takes a String message, dismisses NewMtCameraMaginActivity's loading dialog if present and shows
 * the message in a short toast.
 */
package app.camera2

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity

class MtCameraMessageHandler(
    private val activity: NewMtCameraMaginActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val message = value as String
        activity.loadingDialog?.dismiss()
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
