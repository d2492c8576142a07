/*
 * Shows found images and videos in a three-column grid and gives the select-all, select-none,
 * delete and confirm buttons their click listeners. While allItems is still empty, onCreateView
 * shows a progress dialog and feeds both live-data lists of a fragment-scoped MediaViewModel into
 * one AddItemsLambda. It then starts loadMedia and keeps the current scan latch. confirmDelete
 * runs clearSelection and then awaitLatch in one coroutine, with or without a confirming dialog.
 */
package app.picker

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.MediaAdapter
import app.databinding.FragmentPickerBinding
import app.listeners2.NavigationClickListener
import app.listeners2.SelectNoneClickListener
import app.listeners2.SelectionCheckClickListener
import com.hchw.huancaihuajian.R
import androidx.lifecycle.lifecycleScope
import app.ui.actions.ActionClickListener
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

/** Images and videos found on the storage: select all/none, confirm and delete the selected files. */
open class PickerFragment : androidx.fragment.app.Fragment() {
    /**
     * Null makes confirmDelete return at once, without asking or deleting.
     */
    var selectedItems: ArrayList<MediaItem>? = null
    val allItems = ArrayList<MediaItem>()
    var adapter: MediaAdapter? = null
    var loadingDialog: Dialog? = null
    var latch: CountDownLatch? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPickerBinding.inflate(inflater, container, false)
        val mediaAdapter = MediaAdapter(allItems)
        mediaAdapter.listener = SelectionChangedListener(this, binding)
        adapter = mediaAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = mediaAdapter
        binding.selectAll.setOnClickListener(NavigationClickListener(this, 2))
        binding.selectNone.setOnClickListener(SelectNoneClickListener(this, 1))
        binding.delete.setOnClickListener(SelectionCheckClickListener(this, 1))
        binding.confirm.setOnClickListener(ActionClickListener(this, 2))
        // A recreated view on the same fragment keeps allItems, so loading runs again only while
        // nothing has been added.
        if (allItems.isEmpty()) {
            loadingDialog = ProgressDialog.show(requireActivity(), null, null, true)
            val model = ViewModelProvider(this).get(MediaViewModel::class.java)
            val addItems = AddItemsLambda(this, binding)
            // A null list from either observer becomes an empty one, so addItems receives a list
            // either way.
            model.imgLiveData.observe(this, CallbackObserver { addItems(it ?: emptyList()) })
            model.videoLiveData.observe(this, CallbackObserver { addItems(it ?: emptyList()) })
            model.loadMedia()
            // Read after loadMedia returns, so this holds whichever latch LocationSourceUtils has
            // at that moment; replacing scanLatch later does not change it.
            latch = LocationSourceUtils.scanLatch
        }
        return binding.root
    }

    fun selectAll(all: Boolean) {
        adapter?.selectAll(all)
    }

    /** Same action as confirmDelete(true), under the name ActionClickListener uses. */
    fun updateSelection(ask: Boolean) = confirmDelete(!ask)

    fun confirmDelete(ask: Boolean) {
        val items = selectedItems ?: return
        // Launched in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed, and awaitLatch starts only after clearSelection returns.
        val delete = {
            lifecycleScope.launch {
                clearSelection(this@PickerFragment)
                awaitLatch(this@PickerFragment)
            }
        }
        if (!ask) {
            delete()
            return
        }
        AlertDialog.Builder(requireActivity()).setPositiveButton(R.string.确定) { _, _ -> delete() }
            .setNegativeButton(R.string.取消, null).show()
    }

    companion object {
        /** A new fragment for each opening, so that each scans the storage anew. */
        @JvmStatic
        fun currentSourceFragment(): PickerFragment = PickerFragment()
    }
}
