/*
 * Dispatches a click by kind: 0 forwards it to a ForwardingTarget; any other value asks a
 * PickerFragment to confirm deletion, but only when something is selected.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import android.widget.Toast
import app.picker.PickerFragment

class SelectionCheckClickListener(fragment: androidx.fragment.app.Fragment, val kind: Int) : View.OnClickListener {
    val target: Any = fragment

    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        else -> {
            val fragment = target as PickerFragment
            // A null or empty selection shows a short toast instead of the confirmation.
            if (fragment.selectedItems != null && fragment.selectedItems!!.size > 0) {
                fragment.confirmDelete(true)
            } else {
                Toast.makeText(fragment.requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show()
            }
        }
    } }
}
