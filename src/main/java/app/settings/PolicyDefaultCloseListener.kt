/*
 * Calls finish on the given PolicyDefaultToolsSetActivity whenever the view it is attached to is
 * clicked.
 */
package app.settings

import android.view.View
import com.valbelix.setting.PolicyDefaultToolsSetActivity

class PolicyDefaultCloseListener(private val activity: PolicyDefaultToolsSetActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
