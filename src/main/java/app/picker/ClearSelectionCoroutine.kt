package app.picker

import android.widget.Toast
import java.io.File
import kotlinx.coroutines.withContext
import pk.t0_2

suspend fun clearSelection(f: PickerFragment) {
    withContext(t0_2.b) {
        f.selectedItems!!.forEach { File(it.path).delete() }
    }
    f.selectedItems!!.forEach { f.allItems.remove(it) }
    f.selectedItems?.clear()
    Toast.makeText(f.i0(), "", Toast.LENGTH_SHORT).show()
    f.adapter?.notifyDataSetChanged()
}
