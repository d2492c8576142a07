package com.ralrobex.scanlibrary.img

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.ActivitySdSourcesBinding
import app.listeners2.SDSourcesCloseClickListener
import app.picker.PickerFragment
import app.picker.SourceTypeClickListener
import com.hchw.huancaihuajian.R

// Media files on the storage, in a PickerFragment.
class SDSourcesActivity : AppCompatActivity() {
    var sourceName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySdSourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(SDSourcesCloseClickListener(this, 1))
        binding.imageTab.setOnClickListener(SourceTypeClickListener(this, binding))
        showPicker(PickerFragment.currentSourceFragment())
    }

    fun showPicker(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.picker_container, fragment).commit()
    }
}
