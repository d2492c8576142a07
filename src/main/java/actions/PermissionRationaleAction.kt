package actions

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.view.View

/** Explains the storage permissions the notes screens use, then asks for them; the request code is the kind. */
class PermissionRationaleAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as Activity
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AlertDialog.Builder(activity)
            .setMessage("为了更好的用户体验，请允许我们访问您的系统权限\n" + permissions.joinToString("\n"))
            .setPositiveButton("好的") { _, _ -> activity.requestPermissions(permissions, kind) }
            .setNegativeButton("取消", null)
            .show()
    }
}
