package app.camera2

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.CardScanActivity
import permission.PermissionCallback
import permission.PermissionHelper

class CardScanPermissionCallback(
    private val activity: CardScanActivity
) : PermissionCallback {
    override fun onPermissionGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            activity.permissionGranted = true
            activity.startCamera()
        }
    }

    override fun onPermissionDenied(permissions: MutableList<String>, neverAsk: Boolean) {
        if (neverAsk) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
            PermissionHelper.openPermissionSettings(activity, permissions)
        } else {
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}
