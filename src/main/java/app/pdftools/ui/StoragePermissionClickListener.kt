/*
 * Starts CreatePdfTask on an ImageToPdfFragment when write access is already granted, otherwise
 * requests that permission under code 100 without starting the task.
 */
package app.pdftools.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View

open class StoragePermissionClickListener(val fragment: ImageToPdfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only write access is checked here.
        if (fragment.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
        } else {
            // The empty Void array supplies the task's varargs parameters.
            fragment.CreatePdfTask(null).execute(*arrayOfNulls<Void>(0))
        }
    }
}
