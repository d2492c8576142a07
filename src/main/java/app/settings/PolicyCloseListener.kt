/*
 * Calls finish on the given PolicyToolsSetActivity whenever the attached view is clicked.
 */
package app.settings

import android.view.View
import com.valbelix.setting.PolicyToolsSetActivity

class PolicyCloseListener(private val activity: PolicyToolsSetActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
