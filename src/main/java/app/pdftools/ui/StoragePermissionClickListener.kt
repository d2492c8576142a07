package app.pdftools.ui

import android.Manifest
import android.view.View

open class StoragePermissionClickListener(val fragment: ImageToPdfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 is PackageManager.PERMISSION_GRANTED; only write access is checked here.
        if (fragment.e().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            // Request code 100 identifies this request when the result arrives.
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
        } else {
            fragment.CreatePdfTask(null).execute(*arrayOfNulls<Void>(0))
        }
    }
}
