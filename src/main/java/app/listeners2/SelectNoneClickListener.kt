package app.listeners2

import android.view.View
import app.picker.PickerFragment

class SelectNoneClickListener(fragment: androidx.fragment.app.n_2, val kind: Int) : View.OnClickListener {
    val target: Any = fragment

    override fun onClick(v: View) { when (kind) {
        0 -> (target as ActionFragment).onClick(v)
        else -> (target as PickerFragment).selectAll(false)
    } }
}
