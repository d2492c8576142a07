package app.camera2

import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

/**
 * 相机权限与存储权限回调
 */
class SpyglassPermissionCallback(private val activity: SpyglassToolsActivity) :
    OnPermissionCallback {
    /**
     * 权限授予后回调
     * @param permissions 权限列表
     * @param allGranted 权限是否全部授予
     */
    override fun onGranted(
        permissions: List<String>,
        allGranted: Boolean
    ) {
        // The camera starts only when every requested permission was granted.
        if (allGranted) {
            activity.hasGetPermission = true
            activity.startCamera()
        }
    }

    /**
     * 权限拒绝后回调
     * @param permissions 权限列表
     * @param neverAsk 是否被永久拒绝
     */
    override fun onDenied(
        permissions: List<String>,
        neverAsk: Boolean
    ) {
        activity.hasRefusePermission = true
        // A permanent denial also passes the denied list to XXPermissions.startPermissionActivity.
        if (neverAsk) {
            Toast.makeText(
                activity,
                "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT
            ).show()
            XXPermissions.startPermissionActivity(
                activity,
                permissions
            )
        } else {
            Toast.makeText(
                activity,
                "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT
            ).show()
        }
        // Reached on both denial paths, so the screen never stays open after a refusal.
        activity.finish()
    }
}
