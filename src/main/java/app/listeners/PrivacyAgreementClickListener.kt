/*
 * Mode 0 forwards the click to target as ForwardingTarget. Any other mode casts target to
 * FiveSettingFragment and opens PolicyToolsSetActivity with a TITLE string and
 * AgreementUrls.policyUrl.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.FiveSettingFragment
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

class PrivacyAgreementClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else ->
                (target as FiveSettingFragment).let {
                    val intent = Intent(it.requireActivity(), PolicyToolsSetActivity::class.java)
                    // TITLE carries the heading text and CONTENT the policy URL, and both are
                    // plain string extras.
                    intent.putExtra("TITLE", "隐私协议")
                    intent.putExtra("CONTENT", AgreementUrls.policyUrl)
                    Log.d("aaaaaaaaa", "policyUrl>>" + AgreementUrls.policyUrl)
                    it.requireActivity().startActivity(intent)
                }
        }
    }

}
