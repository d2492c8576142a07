package app.pdftools.ui

import android.content.Intent
import android.widget.Toast
import prefs.PreferencesHolder

open class ImagePickerPermissionCallback(val fragment: ImageToPdfFragment) : ri.c_2 {
    override fun d(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) {
            val intent = Intent()
            intent.type = "image/*"
            // These literals equal Intent.EXTRA_ALLOW_MULTIPLE and Intent.ACTION_GET_CONTENT.
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
            intent.action = "android.intent.action.GET_CONTENT"
            // Selected images return under request code 1.
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Images"), 1)
        } else {
            // Set on any denial; the click listeners then show the settings hint while write
            // access is missing.
            PreferencesHolder.preference
                .edit()
                .putBoolean("isGetFilePremiss", true)
                .apply()
            Toast.makeText(fragment.e(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
