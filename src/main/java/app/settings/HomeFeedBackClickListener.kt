/*
 * Opens the feedback settings screen on click; requireContext throws IllegalStateException if the
 * fragment is no longer attached.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.FeedBackSettingActivity

class HomeFeedBackClickListener(private val fragment: AboutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireContext(), FeedBackSettingActivity::class.java)
        fragment.startActivity(intent)
    }
}
