/*
 * Opens PolicyToolsSetActivity for the privacy policy. The intent carries the title 隐私政策 under
 * TITLE and AgreementUrls.policyUrl under CONTENT. It is started from the SettingFragment2's
 * activity, which must be attached, or requireActivity throws.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

class PrivacyPolicyClickListener2(private val fragment: SettingFragment2) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
        val title = "隐私政策"
        val policyUrl = AgreementUrls.policyUrl
        intent.putExtra("TITLE", title)
        intent.putExtra("CONTENT", policyUrl)
        fragment.requireActivity().startActivity(intent)
    }
}
