package app.pdftools.ui

import android.Manifest
import android.view.View
import android.widget.Toast
import prefs.PreferencesHolder

class PdfPermissionClickListener(val fragment: ImageToPdfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Permission was denied before and is still missing
        if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
            n3.a_2.a(fragment.i0(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
        ) {
            // The flag is shared with the other pickers, so a denial from any of them also stops
            // the request here.
            Toast.makeText(fragment.i0(), "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
        } else {
            // The request is built on the fragment; if granted, ImagePickerPermissionCallback
            // opens a multi-image picker.
            val request = qi.a_2(fragment)
                .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            request.i = true
            request.r = PdfPermissionDenied(fragment)
            request.s = PdfPermissionRationale(fragment)
            request.e(ImagePickerPermissionCallback(fragment))
        }
    }
}
