/*
 * Hosts ThreeSettingFragment in the container view of a ContainerActivityBinding; the activity
 * itself adds nothing else.
 */
package com.valbelix.setting

import android.os.Bundle
import bindings.ContainerActivityBinding
import com.hchw.huancaihuajian.R
import compat.ActivityHost
import app.settings.ThreeSettingFragment

class SettSetActivity : ActivityHost() {
	private lateinit var binding:ContainerActivityBinding
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		binding = ContainerActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportFragmentManager.beginTransaction().apply{
			// The fragment is added only on first creation. After recreation the fragment manager
			// restores the existing one, so adding it again would stack a duplicate.
			if (savedInstanceState == null) add(R.id.container,ThreeSettingFragment())
			commitAllowingStateLoss()
		}
    }
}
