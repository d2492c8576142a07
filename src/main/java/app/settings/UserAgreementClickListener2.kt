/*
 * Launches PolicyToolsSetActivity with the user agreement title under TITLE and
 * AgreementUrls.userUrl under CONTENT. It is started from the given SettingFragment2's activity,
 * and requireActivity throws if the fragment is detached.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

class UserAgreementClickListener2(private val fragment: SettingFragment2) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
        val title = "用户协议"
        val userUrl = AgreementUrls.userUrl
        intent.putExtra("TITLE", title)
        intent.putExtra("CONTENT", userUrl)
        fragment.requireActivity().startActivity(intent)
    }
}
