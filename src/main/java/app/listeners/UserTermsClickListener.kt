/*
 * Mode 0 forwards to target as ForwardingTarget. Otherwise target must be a FiveSettingFragment,
 * whose host activity opens PolicyToolsSetActivity with a TITLE string and AgreementUrls.userUrl.
 */
package app.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.FiveSettingFragment
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

// 点击用户条款
class UserTermsClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> (target as FiveSettingFragment).let {
                val intent = Intent(it.requireActivity(), PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "用户条款")
                intent.putExtra("CONTENT", AgreementUrls.userUrl)
                // The URL is written to the debug log before the activity starts, under the same
                // tag that PrivacyAgreementClickListener uses.
                Log.d("aaaaaaaaa", "userUrl>>" + AgreementUrls.userUrl)
                it.requireActivity().startActivity(intent)
            }
        }
    }

}
