// CategoryFragment's "学画画" permission result: opens ImageCategoryActivity or toasts the denied permissions.
package app.category

import android.content.Intent
import android.widget.Toast
import cn.hzw.doodledemo.ImageCategoryActivity
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Receives PermissionX's result for whichever request it is passed to, and acts through the held
 * fragment.
 */
class ImageCategoryPermissionCallback(val fragment: CategoryFragment) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            fragment.startActivity(Intent(fragment.activity, ImageCategoryActivity::class.java))
        } else {
            // deniedList is printed through List.toString, so two denied names appear as "[a, b]"
            // in a long toast.
            Toast.makeText(fragment.activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
