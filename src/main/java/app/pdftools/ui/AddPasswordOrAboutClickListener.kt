package app.pdftools.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.settings.SettingFragment2
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity
import com.valbelix.setting.AboutToolSetActivity
import prefs.PreferencesHolder

// mode 0: request storage access for AddPasswordToPdfActivity, otherwise open the about screen
class AddPasswordOrAboutClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 needs an AddPasswordToPdfActivity as target; any other type fails this
                // cast with ClassCastException.
                val activity = target as AddPasswordToPdfActivity
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    n3.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                ) {
                    // Tells the user to enable file access in system settings instead of
                    // requesting it again.
                    Toast.makeText(activity, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    // Write and read storage are requested together;
                    // AddPasswordToPdfActivity.PermissionCallback receives the outcome.
                    val request = qi.a_2(activity)
                        .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    request.i = true
                    request.r = AddPasswordToPdfActivity.PermissionDenied(activity)
                    request.s = AddPasswordToPdfActivity.PermissionRationale(activity)
                    request.e(AddPasswordToPdfActivity.PermissionCallback(activity))
                }
            }
            else -> {
                // Any mode other than 0 needs a SettingFragment2 target.
                val fragment = target as SettingFragment2
                val intent = Intent(fragment.i0(), AboutToolSetActivity::class.java)
                fragment.i0().startActivity(intent)
            }
        }
    }
}
