/*
 * On click, starts the policy screen with a privacy policy title and the privacy policy value from
 * AgreementUrls passed as the TITLE and CONTENT extras.
 */
package app.settings

import android.content.Intent
import android.view.View
import agreement.AgreementUrls
import com.valbelix.setting.PolicyToolsSetActivity

class PrivacyPolicyClickListener(private val fragment: AboutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireContext(), PolicyToolsSetActivity::class.java).apply {
            putExtra("TITLE", "隐私政策")
            putExtra("CONTENT", AgreementUrls.PRIVACY_POLICY)
        }
        fragment.startActivity(intent)
    }
}
