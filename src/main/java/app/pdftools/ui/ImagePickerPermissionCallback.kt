/*
 * Receives the outcome of a storage permission request for an ImageToPdfFragment: on success it
 * opens a chooser for several images, otherwise it records the denial and names the denied
 * permissions in a toast.
 */
package app.pdftools.ui

import android.content.Intent
import android.widget.Toast
import prefs.PreferencesHolder
import com.permissionx.guolindev.callback.RequestCallback

open class ImagePickerPermissionCallback(val fragment: ImageToPdfFragment) : RequestCallback {
    override fun onResult(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) {
            val intent = Intent()
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Images"), 1)
        } else {
            // Setting this flag makes later clicks show a toast instead of requesting again while
            // write access stays ungranted.
            PreferencesHolder.preference
                .edit()
                .putBoolean("isGetFilePremiss", true)
                .apply()
            Toast.makeText(fragment.activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
