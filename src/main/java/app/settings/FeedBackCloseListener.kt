/*
 * Closes the given FeedBackSettingActivity by calling finish whenever the view is clicked.
 */
package app.settings

import android.view.View
import com.valbelix.setting.FeedBackSettingActivity

class FeedBackCloseListener(private val activity: FeedBackSettingActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
