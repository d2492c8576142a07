/*
 * For mode 0 it asks for external storage read and write access on behalf of an
 * AddPasswordToPdfActivity, and for any other mode it opens AboutToolSetActivity from a
 * SettingFragment; before asking, it reads the isGetFilePremiss flag that the permission callbacks
 * set on denial, so a past denial with write access still missing only shows a toast.
 */
package app.pdftools.ui

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.settings.SettingFragment2
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity
import com.valbelix.setting.AboutToolSetActivity
import prefs.PreferencesHolder
import com.permissionx.guolindev.PermissionMediator

// mode 0: request storage access for AddPasswordToPdfActivity, otherwise open the about screen
class AddPasswordOrAboutClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 requires target to be an AddPasswordToPdfActivity; any other type throws
                // ClassCastException here.
                val activity = target as AddPasswordToPdfActivity
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(activity, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    val request = PermissionMediator(activity)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    // With this set, the explain-reason callback runs before the system dialog;
                    // all callbacks are assigned before request() starts the flow.
                    request.explainReasonBeforeRequest = true
                    request.explainReasonCallback = AddPasswordToPdfActivity.PermissionDenied(activity)
                    request.forwardToSettingsCallback = AddPasswordToPdfActivity.PermissionRationale(activity)
                    request.request(AddPasswordToPdfActivity.PermissionCallback(activity))
                }
            }
            else -> {
                val fragment = target as SettingFragment2
                val intent = Intent(fragment.requireActivity(), AboutToolSetActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
