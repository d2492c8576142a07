/*
 * Handles the XXPermissions result for NewCameraMagnifygActivity. A full grant hides the Alerter
 * banner, flags the activity and starts the camera. Any denial flags the activity, hides the
 * banner, shows a toast and finishes the activity.
 */
package app.camera2

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.tapadoo.alerter.Alerter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CameraPermissionCallback(
    private val activity: NewCameraMagnifygActivity
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
        activity.permissionDenied = true
        if (neverAsk) {
            Alerter.hide()
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
            // After a permanent denial the request dialog cannot appear again, so the user is sent
            // to the app's permission settings screen.
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            Alerter.hide()
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing here; the camera starts only when every requested
        // permission was granted.
        if (allGranted) {
            Alerter.hide()
            activity.permissionGranted = true
            activity.startCamera()
        }
    }
}
