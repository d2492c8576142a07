/*
 * Main notes screen: inflates the activity_notes_main layout into a NotesMainBinding and gives
 * each of its five buttons its own click listener. Each listener is built with this activity and
 * an integer argument. All tap behaviour lives in those listeners, and the activity itself holds
 * only the binding.
 */
package com.example.tallynotes.ui

import actions.PermissionRationaleAction
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.hchw.huancaihuajian.R
import compat.ActivityHost
import databinding.NotesMainBinding
import app.listeners.BackOrNotebookClickListener
import app.listeners.FlashSwitchClickListener
import app.listeners.ManageNavClickListener
import app.listeners.RecordNavClickListener

class NotesMainActivity : ActivityHost() {
	private lateinit var binding: NotesMainBinding
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		// The generic inflate result is cast to NotesMainBinding, so a layout that yields another
		// binding type fails here with ClassCastException.
		binding= ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notes_main, null, false, null) as NotesMainBinding
        setContentView(binding.root)
		binding.flashButton.setOnClickListener(FlashSwitchClickListener(this, 2))
		binding.recordButton.setOnClickListener(RecordNavClickListener(this, 1))
		binding.notebookButton.setOnClickListener(BackOrNotebookClickListener(this, 2))
		binding.manageButton.setOnClickListener(ManageNavClickListener(this, 2))
		binding.permissionButton.setOnClickListener(PermissionRationaleAction(this, 3))
    }
}
