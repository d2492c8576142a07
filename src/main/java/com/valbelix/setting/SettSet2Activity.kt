package com.valbelix.setting

import android.os.Bundle
import bindings.ContainerActivityBinding
import com.hchw.huancaihuajian.R
import settings.BaseSettingActivity
import app.settings.SettingFragment

/**
 * The layout only supplies R.id.container. The screen content is SettingFragment, which
 * is passed with that id.
 */
class SettSet2Activity : BaseSettingActivity() {
	private lateinit var binding:ContainerActivityBinding
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		binding = ContainerActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportFragmentManager.beginTransaction().apply{
			if (savedInstanceState == null) add(R.id.container,SettingFragment())
			commitAllowingStateLoss()
		}
    }
}
