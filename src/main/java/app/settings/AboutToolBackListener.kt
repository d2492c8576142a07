/*
 * Closes the given about screen activity whenever the clicked view is tapped.
 */
package app.settings

import android.view.View
import com.valbelix.setting.AboutToolSetActivity

class AboutToolBackListener(private val activity: AboutToolSetActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
