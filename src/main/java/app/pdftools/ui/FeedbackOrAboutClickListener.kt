package app.pdftools.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.settings.ToolsSettingFragment
import com.valbelix.setting.FeedBackSettingActivity
import denial.PdfPickerPermissionDenied
import prefs.PreferencesHolder
import rationale.PdfPickerPermissionRationale

// mode 0: request storage access for PdfSelectFragment, otherwise open the feedback screen
class FeedbackOrAboutClickListener(
    fragment: Fragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * Kept as Any so onClick can cast it to PdfSelectFragment or ToolsSettingFragment depending on
     * mode; the constructor only requires a Fragment.
     */
    val target: Any = fragment

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 with any other fragment type fails this cast.
                val fragment = target as PdfSelectFragment
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    n3.a_2.a(fragment.i0(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                ) {
                    Toast.makeText(fragment.i0(), "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    // Write and read storage are requested together; PdfPickerPermissionCallback
                    // opens the PDF picker if they are granted.
                    val request = qi.a_2(fragment)
                        .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    request.i = true
                    request.r = PdfPickerPermissionDenied(fragment)
                    request.s = PdfPickerPermissionRationale(fragment)
                    request.e(PdfPickerPermissionCallback(fragment))
                }
            }
            else -> {
                // Other modes need a ToolsSettingFragment target.
                val fragment = target as ToolsSettingFragment
                fragment.startActivity(Intent(fragment.e(), FeedBackSettingActivity::class.java))
            }
        }
    }
}
