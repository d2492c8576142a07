/*
 * Routes a click to one of four screens chosen by kind, casting target to that screen's type: 0
 * and values above 2 finish an activity, 1 forwards to the calculator fragment, and 2 asks for
 * storage access.
 */
package app.clicks

import android.view.View
import app.common.StoragePermission
import scientific.ScientificCalculatorFragment
import com.base.toolslibrary.activity.biaoqing.BiaoQingActivity
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as BiaoQingActivity).finish()
            1 -> (target as ScientificCalculatorFragment).onClick(view)
            2 -> {
                val activity = target as PictureHideActivity
                // The Callback is built on the same activity that is asked for storage access.
                StoragePermission.request(activity, PictureHideActivity.Callback(activity))
            }
            else -> (target as SpyglassToolsActivity).finish()
        }
    }
}
