/*
 * On click, opens the policy screen with a user agreement title and AgreementUrls.USER_AGREEMENT
 * passed in the TITLE and CONTENT extras, from the attached fragment's context.
 */
package app.settings

import android.content.Intent
import android.view.View
import agreement.AgreementUrls
import com.valbelix.setting.PolicyToolsSetActivity

class UserAgreementClickListener(private val fragment: AboutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireContext(), PolicyToolsSetActivity::class.java).apply {
            putExtra("TITLE", "用户协议")
            putExtra("CONTENT", AgreementUrls.USER_AGREEMENT)
        }
        fragment.startActivity(intent)
    }
}
