package click

import android.view.View
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity

/** Toolbar navigation of the watermark screen: goes back. */
class NavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as ToolsWaterMarkActivity).onBackPressed()
    }
}
