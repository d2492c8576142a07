package app.pdftools.ui

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.settings.SettingFragment
import com.valbelix.setting.FeedBackSettingActivity
import denial.PdfPickerPermissionDenied
import prefs.PreferencesHolder
import rationale.PdfPickerPermissionRationale
import com.permissionx.guolindev.PermissionMediator

// mode 0: request storage access for PdfSelectFragment, otherwise open the feedback screen
class FeedbackOrAboutClickListener(
    fragment: Fragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * Kept as Any so onClick can cast it to PdfSelectFragment or SettingFragment depending on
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
                    ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(fragment.requireActivity(), "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    // Write and read storage are requested together; PdfPickerPermissionCallback
                    // opens the PDF picker if they are granted.
                    val request = PermissionMediator(fragment)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    request.explainReasonBeforeRequest = true
                    request.explainReasonCallback = PdfPickerPermissionDenied(fragment)
                    request.forwardToSettingsCallback = PdfPickerPermissionRationale(fragment)
                    request.request(PdfPickerPermissionCallback(fragment))
                }
            }
            else -> {
                // Other modes need a SettingFragment target.
                val fragment = target as SettingFragment
                fragment.startActivity(Intent(fragment.activity, FeedBackSettingActivity::class.java))
            }
        }
    }
}
