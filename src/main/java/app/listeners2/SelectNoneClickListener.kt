/*
 * Dispatches a click by kind: 0 forwards it to a ForwardingTarget, and any other value clears the
 * selection with selectAll(false) on a PickerFragment.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import app.picker.PickerFragment

class SelectNoneClickListener(fragment: androidx.fragment.app.Fragment, val kind: Int) : View.OnClickListener {
    val target: Any = fragment

    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        else -> (target as PickerFragment).selectAll(false)
    } }
}
