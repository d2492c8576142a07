/*
 * Dispatches a click by kind: 0 forwards it to a ForwardingTarget, 1 calls onBackPressed on a
 * PictureNineActivity, and any other value calls selectAll(true) on a PickerFragment.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import app.picker.PickerFragment
import com.ralrobex.pic_toolslibrary.PictureNineActivity

class NavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        1 -> (target as PictureNineActivity).onBackPressed()
        else -> (target as PickerFragment).selectAll(true)
    } }
}
