/*
 * Asks for external storage read and write access for an ImageToPdfFragment and, through
 * ImagePickerPermissionCallback, opens the image picker once granted, while a stored earlier
 * denial with write access still missing short-circuits to a toast.
 */
package app.pdftools.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import prefs.PreferencesHolder
import com.permissionx.guolindev.PermissionMediator

class PdfPermissionClickListener(val fragment: ImageToPdfFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Permission was denied before and is still missing
        if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
            ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            // Reached only when the isGetFilePremiss flag is true and write access is not granted;
            // read access is not checked, so granting it alone does not avoid this branch.
            Toast.makeText(fragment.requireActivity(), "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
        } else {
            val request = PermissionMediator(fragment)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            request.explainReasonBeforeRequest = true
            request.explainReasonCallback = PdfPermissionDenied(fragment)
            request.forwardToSettingsCallback = PdfPermissionRationale(fragment)
            request.request(ImagePickerPermissionCallback(fragment))
        }
    }
}
