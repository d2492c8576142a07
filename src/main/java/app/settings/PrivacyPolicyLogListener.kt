/*
 * Opens PolicyToolsSetActivity with the privacy policy title under TITLE and
 * AgreementUrls.policyUrl under CONTENT. It logs that URL at debug level, then starts the intent
 * from the given SettingFragment's activity. requireActivity throws if the fragment is detached.
 */
package app.settings

import android.content.Intent
import android.util.Log
import android.view.View
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

class PrivacyPolicyLogListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
        val title = "隐私政策"
        val policyUrl = AgreementUrls.policyUrl
        intent.putExtra("TITLE", title)
        intent.putExtra("CONTENT", policyUrl)
        Log.d("aaaaaaaaa", "policyUrl>>$policyUrl")
        fragment.requireActivity().startActivity(intent)
    }
}
