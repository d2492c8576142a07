/*
 * Receives the outcome of a storage permission request for an ImageToPdfActivity: on success it
 * opens a multi-select image chooser, otherwise it stores the denial and lists the denied
 * permissions in a long toast.
 */
package app.pdftools.ui

import android.content.Intent
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity
import prefs.PreferencesHolder
import com.permissionx.guolindev.callback.RequestCallback

open class ImageToPdfPermissionCallback(val activity: ImageToPdfActivity) : RequestCallback {
    override fun onResult(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) {
            val intent = Intent()
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            // The picked images return to the activity's result handling under request code 1.
            activity.startActivityForResult(
                Intent.createChooser(intent, "Select Images"),
                1
            )
        } else {
            PreferencesHolder.preference
                .edit()
                .putBoolean("isGetFilePremiss", true)
                .apply()
            Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
