package app.pdftools.ui

import android.Manifest
import android.view.View
import android.widget.Toast
import app.settings.OtherSettingFragment
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity
import prefs.PreferencesHolder

// mode 0: request storage access for ImageToPdfActivity, otherwise close the settings screen
class ImageToPdfClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 needs an ImageToPdfActivity target; other types fail this cast.
                val activity = target as ImageToPdfActivity
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    n3.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                ) {
                    // Tells the user to enable file access in settings instead of requesting it
                    // again.
                    Toast.makeText(activity, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    // Write and read storage are requested together; ImageToPdfPermissionCallback
                    // opens the image picker once they are granted.
                    val request = qi.a_2(activity)
                        .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    request.i = true
                    request.r = ImageToPdfPermissionDenied(activity)
                    request.s = ImageToPdfPermissionRationale(activity)
                    request.e(ImageToPdfPermissionCallback(activity))
                }
            }
            else -> {
                // Other modes need an OtherSettingFragment target.
                val fragment = target as OtherSettingFragment
                fragment.i0().finish()
            }
        }
    }
}
