/*
 * Launches PolicyToolsSetActivity with the title 用户协议 under TITLE and AgreementUrls.userUrl under
 * CONTENT. It logs the URL at debug level first, then starts the intent from the given
 * SettingFragment's activity, which must be attached.
 */
package app.settings

import android.content.Intent
import android.util.Log
import android.view.View
import com.valbelix.setting.PolicyToolsSetActivity
import config.AgreementUrls

class UserAgreementLogListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
        val title = "用户协议"
        val userUrl = AgreementUrls.userUrl
        intent.putExtra("TITLE", title)
        intent.putExtra("CONTENT", userUrl)
        Log.d("aaaaaaaaa", "userUrl>>$userUrl")
        fragment.requireActivity().startActivity(intent)
    }
}
