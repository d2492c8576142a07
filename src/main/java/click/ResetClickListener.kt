package click

import android.view.View
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity

/** The watermark screen's "ys" button. */
class ResetClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as ToolsWaterMarkActivity
        // TODO(pictools): what the ys button does is not known from the tree (watermarkPosition is never changed).
    }
}
