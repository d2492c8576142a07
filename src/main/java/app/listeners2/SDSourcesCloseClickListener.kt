/*
 * Dispatches a click by kind: 0 forwards it to a ForwardingTarget, and any other value finishes
 * the SDSourcesActivity held as target.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import com.ralrobex.scanlibrary.img.SDSourcesActivity

class SDSourcesCloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        else -> (target as SDSourcesActivity).finish()
    } }
}
