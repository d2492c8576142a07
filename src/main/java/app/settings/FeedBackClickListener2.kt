/*
 * Starts FeedBackSettingActivity when clicked, using the given SettingFragment2's activity as the
 * intent's context.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.FeedBackSettingActivity

class FeedBackClickListener2(private val fragment: SettingFragment2) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.activity, FeedBackSettingActivity::class.java)
        fragment.startActivity(intent)
    }
}
