/*
 * For mode 0 it asks for external storage read and write access on behalf of a PdfToImageActivity,
 * using that activity's own nested callback classes, and for any other mode it opens
 * PolicyToolsSetActivity with a title and AgreementUrls.PRIVACY_POLICY as extras; when the
 * isGetFilePremiss preference is true and write access is missing, a toast replaces the new
 * request.
 */
package app.pdftools.ui

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import agreement.AgreementUrls
import app.settings.SettingFragment
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import com.valbelix.setting.PolicyToolsSetActivity
import prefs.PreferencesHolder
import com.permissionx.guolindev.PermissionMediator

// mode 0: request storage access for PdfToImageActivity, otherwise open the privacy policy
class PdfToImageOrPolicyClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a PdfToImageActivity target; other modes need a
                // SettingFragment.
                val activity = target as PdfToImageActivity
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(activity, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    val request = PermissionMediator(activity)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    // This makes the explain-reason callback run before the system dialog; all
                    // three callbacks are set before request() starts the flow.
                    request.explainReasonBeforeRequest = true
                    request.explainReasonCallback = PdfToImageActivity.PermissionDenied(activity)
                    request.forwardToSettingsCallback = PdfToImageActivity.PermissionRationale(activity)
                    request.request(PdfToImageActivity.PermissionCallback(activity))
                }
            }
            else -> {
                val fragment = target as SettingFragment
                val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
                // The keys TITLE and CONTENT are the only extras added to the intent.
                intent.putExtra("TITLE", "隐私政策")
                intent.putExtra("CONTENT", AgreementUrls.PRIVACY_POLICY)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
