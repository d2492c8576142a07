/*
 * Mode 0 forwards to target as ForwardingTarget. Otherwise target must be a ThreeSettingFragment,
 * whose host activity opens PolicyToolsSetActivity with a TITLE string and the user URL.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.ThreeSettingFragment
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

// 用户协议
class UserAgreementClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> {
                (target as ThreeSettingFragment).let {
                    val intent = Intent(it.requireActivity(), PolicyToolsSetActivity::class.java)
                    intent.putExtra("TITLE", "用户协议")
                    // CONTENT carries AgreementUrls.userUrl, the same URL that
                    // UserTermsClickListener sends under a different TITLE.
                    intent.putExtra("CONTENT", AgreementUrls.userUrl)
                    it.requireActivity().startActivity(intent)
                }
            }
        }
    }

}
