/*
 * Closes the capture-scan activity passed in whenever the attached view is clicked.
 */
package app.cyrira.listener

import android.view.View
import com.ralrobex.pic_toolslibrary.CaptureScanActivity

class FinishClickListener(private val activity: CaptureScanActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
