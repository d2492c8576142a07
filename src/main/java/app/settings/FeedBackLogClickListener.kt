/*
 * Launches FeedBackSettingActivity on click through the given SettingFragment, with that
 * fragment's activity as the intent's context.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.FeedBackSettingActivity

// 点击意见反馈
class FeedBackLogClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.activity, FeedBackSettingActivity::class.java)
        fragment.startActivity(intent)
    }
}
