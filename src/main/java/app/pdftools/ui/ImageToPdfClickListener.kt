/*
 * For mode 0 it asks for external storage read and write access on behalf of an
 * ImageToPdfActivity, and for any other mode it finishes the activity hosting a SettingFragment; a
 * past denial, remembered in the isGetFilePremiss preference, blocks a new request while write
 * access is still missing.
 */
package app.pdftools.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.settings.SettingFragment
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity
import prefs.PreferencesHolder
import com.permissionx.guolindev.PermissionMediator

// mode 0: request storage access for ImageToPdfActivity, otherwise close the settings screen
class ImageToPdfClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 requires an ImageToPdfActivity target; another type throws
                // ClassCastException.
                val activity = target as ImageToPdfActivity
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(activity, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    val request = PermissionMediator(activity)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    request.explainReasonBeforeRequest = true
                    request.explainReasonCallback = ImageToPdfPermissionDenied(activity)
                    request.forwardToSettingsCallback = ImageToPdfPermissionRationale(activity)
                    // The explain-reason and forward-to-settings callbacks are set before
                    // request(); ImageToPdfPermissionCallback then opens the image picker or
                    // records the denial.
                    request.request(ImageToPdfPermissionCallback(activity))
                }
            }
            else -> {
                // Other modes need a SettingFragment target.
                val fragment = target as SettingFragment
                fragment.requireActivity().finish()
            }
        }
    }
}
