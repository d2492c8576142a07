/*
 * Receives a batch of scanned media for a PickerFragment: it dismisses the loading dialog, appends
 * a non-empty batch to allItems, hides the empty view, refreshes the adapter and updates the count
 * text.
 */
package app.picker

import android.view.View
import app.databinding.FragmentPickerBinding

class AddItemsLambda(
    val owner: PickerFragment,
    val binding: FragmentPickerBinding
) : (List<MediaItem>) -> Unit {
    override fun invoke(newItems: List<MediaItem>) {
        owner.loadingDialog?.dismiss()
        // An empty batch only dismisses the dialog, leaving the list, empty view and count as they
        // were.
        if (newItems.isNotEmpty()){
            owner.allItems.addAll(newItems)
            if (owner.allItems.size > 0){
                binding.emptyView.visibility = View.GONE
                owner.adapter?.notifyDataSetChanged()
            }else{
                binding.emptyView.visibility = View.VISIBLE
            }
            binding.countText.text = "${owner.allItems.size})"
        }
    }
}
