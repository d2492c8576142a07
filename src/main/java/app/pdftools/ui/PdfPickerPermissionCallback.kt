/*
 * Receives the outcome of a storage permission request for a PdfSelectFragment: on success it
 * opens the system document picker limited to PDF files, otherwise it records the denial and shows
 * the denied permissions.
 */
package app.pdftools.ui

import android.content.Intent
import android.widget.Toast
import prefs.PreferencesHolder
import com.permissionx.guolindev.callback.RequestCallback

open class PdfPickerPermissionCallback(val fragment: PdfSelectFragment) : RequestCallback {
    override fun onResult(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // The chosen PDF returns to the fragment under request code 2.
            fragment.startActivityForResult(
                Intent.createChooser(intent, "Select PDF"),
                2
            )
        } else {
            PreferencesHolder.preference
                .edit()
                .putBoolean("isGetFilePremiss", true)
                .apply()
            Toast.makeText(fragment.activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
