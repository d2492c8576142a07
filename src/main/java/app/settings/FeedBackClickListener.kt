/*
 * Opens the feedback settings screen from the given fragment's context whenever the attached view
 * is clicked.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.FeedBackSettingActivity

class FeedBackClickListener(private val fragment: FiveSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.context, FeedBackSettingActivity::class.java)
        fragment.startActivity(intent)
    }
}
