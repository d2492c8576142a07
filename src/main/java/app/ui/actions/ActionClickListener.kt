/*
 * Dispatches a click by actionKind: 0 dismisses an AlertDialog, 1 forwards to a
 * StandardCalculatorFragment, and any other value checks a PickerFragment's selection. target must
 * match the kind, or the cast throws.
 */
package app.ui.actions

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.listeners2.StandardCalculatorFragment
import app.picker.PickerFragment

class ActionClickListener(val target: Any, val actionKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionKind) {
            0 -> {
                (target as AlertDialog).dismiss()
            }
            1 -> {
                (target as StandardCalculatorFragment).onClick(view)
            }
            else -> {
                val fragment = target as PickerFragment
                val selectedItems = fragment.selectedItems
                // A null or empty selection only shows a toast asking for at least one file;
                // otherwise updateSelection(false) runs.
                if (selectedItems == null || selectedItems.size <= 0) {
                    Toast.makeText(fragment.requireContext(), "请至少选中一个文件", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.updateSelection(false)
                }
            }
        }
    }
}
