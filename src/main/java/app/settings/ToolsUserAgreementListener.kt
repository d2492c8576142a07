/*
 * Opens PolicyToolsSetActivity for the user agreement, passing the title 用户协议 as TITLE and
 * AgreementUrls.userUrl as CONTENT. The given SettingFragment's activity supplies the context and
 * starts it.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

class ToolsUserAgreementListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
        val title = "用户协议"
        val userUrl = AgreementUrls.userUrl
        intent.putExtra("TITLE", title)
        intent.putExtra("CONTENT", userUrl)
        fragment.requireActivity().startActivity(intent)
    }
}
