/*
 * On click, hides feed_back_layout_1 and shows feed_back_layout_2 in the given
 * FeedBackSettingActivity. Both views must exist in its current layout, because the lookups are
 * used directly.
 */
package app.settings

import android.view.View
import android.widget.LinearLayout
import com.valbelix.setting.FeedBackSettingActivity
import com.hchw.huancaihuajian.R

class FeedBackToggleListener(private val fragmentActivity: FeedBackSettingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragmentActivity.findViewById<LinearLayout>(R.id.feed_back_layout_1).visibility = View.GONE
        fragmentActivity.findViewById<LinearLayout>(R.id.feed_back_layout_2).visibility = View.VISIBLE
    }
}
