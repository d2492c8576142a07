package app.pdftools.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Toast
import agreement.AgreementUrls
import app.settings.ToolsSettingFragment
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import com.valbelix.setting.PolicyToolsSetActivity
import prefs.PreferencesHolder

// mode 0: request storage access for PdfToImageActivity, otherwise open the privacy policy
class PdfToImageOrPolicyClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a PdfToImageActivity target; other modes need a
                // ToolsSettingFragment.
                val activity = target as PdfToImageActivity
                // Permission was denied before and is still missing
                if (PreferencesHolder.preference.getBoolean("isGetFilePremiss", false) &&
                    n3.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                ) {
                    // Reached only when the shared flag records an earlier denial and write access
                    // is still missing; tells the user to turn it on in settings.
                    Toast.makeText(activity, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    // Requests write and read storage; PdfToImageActivity's nested classes handle
                    // denial, rationale and the result.
                    val request = qi.a_2(activity)
                        .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    request.i = true
                    request.r = PdfToImageActivity.PermissionDenied(activity)
                    request.s = PdfToImageActivity.PermissionRationale(activity)
                    request.e(PdfToImageActivity.PermissionCallback(activity))
                }
            }
            else -> {
                val fragment = target as ToolsSettingFragment
                val intent = Intent(fragment.i0(), PolicyToolsSetActivity::class.java)
                // The title reads "privacy policy"; CONTENT carries AgreementUrls.PRIVACY_POLICY.
                intent.putExtra("TITLE", "隐私政策")
                intent.putExtra("CONTENT", AgreementUrls.PRIVACY_POLICY)
                fragment.i0().startActivity(intent)
            }
        }
    }
}
