package actions

import android.Manifest
import android.app.Activity
import android.view.View

/** Asks for the storage permissions the notes screens use; the request code is the kind. */
class PermissionRationaleAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as Activity).requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), kind
        )
    }
}
