/*
 * Deletes each selected item's file on the IO dispatcher, then removes those items from allItems,
 * clears the selection, shows a toast and refreshes the adapter.
 */
package app.picker

import android.widget.Toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearSelection(fragment: PickerFragment) {
    withContext(Dispatchers.IO) {
        // selectedItems must be non-null here, or the !! throws.
        fragment.selectedItems!!.forEach { File(it.path).delete() }
    }
    fragment.selectedItems!!.forEach { fragment.allItems.remove(it) }
    fragment.selectedItems?.clear()
    Toast.makeText(fragment.requireActivity(), "", Toast.LENGTH_SHORT).show()
    fragment.adapter?.notifyDataSetChanged()
}
