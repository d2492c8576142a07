/*
 * Adapter selection callback: stores the selected list on the PickerFragment and shows the count
 * as (selected/total) in the count text.
 */
package app.picker

import app.adapter.MediaAdapter
import app.databinding.FragmentPickerBinding

class SelectionChangedListener(
    val owner: PickerFragment,
    val binding: FragmentPickerBinding
) : MediaAdapter.OnSelectChangedListener {
    override fun onSelectChanged(selected: ArrayList<MediaItem>) {
        owner.selectedItems = selected
        selected?.let {
            binding.countText.text = "(${owner.selectedItems!!.size}/${owner.allItems.size})"
        }
    }
}
