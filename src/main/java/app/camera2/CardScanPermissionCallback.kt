/*
 * Handles the permission result for CardScanActivity. Only a complete grant flags the activity and
 * starts the camera. Any denial shows a toast and finishes the activity.
 */
package app.camera2

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.CardScanActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CardScanPermissionCallback(
    private val activity: CardScanActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            activity.permissionGranted = true
            activity.startCamera()
        }
    }

    override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
        if (neverAsk) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
            // After a permanent denial, the user is sent to the permission settings screen before
            // the activity closes.
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}
