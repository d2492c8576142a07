/*
 * Passes each horizontal scroll offset on to ruleView, and does nothing while binding or ruleView
 * is null.
 */
package ruler

import com.base.toolslibrary.activity.RulerActivity
import com.base.toolslibrary.view.MyHorizontalScrollView

class RulerScrollListener(private val activity: RulerActivity) : MyHorizontalScrollView.OnScrollListener {
    override fun onScroll(scrollX: Int) {
        activity.binding?.ruleView?.onScroll(scrollX)
    }
}
