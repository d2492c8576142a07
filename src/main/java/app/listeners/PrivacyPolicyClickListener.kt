/*
 * Mode 0 forwards to target as ForwardingTarget. Otherwise target must be a ThreeSettingFragment,
 * whose host activity opens PolicyToolsSetActivity with its own TITLE string.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.ThreeSettingFragment
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

// 隐私政策
class PrivacyPolicyClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else ->
                (target as ThreeSettingFragment).let {
                    val intent = Intent(it.requireActivity(), PolicyToolsSetActivity::class.java)
                    intent.putExtra("TITLE", "隐私政策")
                    // CONTENT is the same AgreementUrls.policyUrl that
                    // PrivacyAgreementClickListener sends, and only TITLE differs.
                    intent.putExtra("CONTENT", AgreementUrls.policyUrl)
                    it.requireActivity().startActivity(intent)
                }
        }
    }

}
