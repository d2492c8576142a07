/*
 * Hosts SettingFragment2 in the container view of a ContainerActivityBinding.
 */
package com.valbelix.setting

import android.os.Bundle
import bindings.ContainerActivityBinding
import com.hchw.huancaihuajian.R
import compat.ActivityHost
import app.settings.SettingFragment2

class Setting4Activity : ActivityHost() {
	private lateinit var binding:ContainerActivityBinding
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		binding = ContainerActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportFragmentManager.beginTransaction().apply{
			// A new fragment for each screen; after recreation the restored one stays
			if (savedInstanceState == null) add(R.id.container,SettingFragment2())
			// The transaction is committed even when nothing was added, and it is allowed to lose
			// state if the activity's state is already saved.
			commitAllowingStateLoss()
		}
    }
}
