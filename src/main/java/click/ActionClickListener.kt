package click

import android.view.View
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity

/** The watermark screen's pick button (kind 2): opens the image picker. */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as ToolsWaterMarkActivity
        activity.startActivityForResult(activity.pickIntent, activity.requestCode)
    }
}
