package com.valbelix.setting

import android.os.Bundle
import bindings.ContainerActivityBinding
import com.hchw.huancaihuajian.R
import settings.BaseSettingActivity
import settings.RelationClickForwarderTwo

/**
 * The layout only supplies R.id.container. The screen content is RelationClickForwarderTwo, which
 * is passed with that id.
 */
class SettSet2Activity : BaseSettingActivity() {
	private lateinit var binding:ContainerActivityBinding
	
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		binding = ContainerActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val transaction=supportFragmentManager.beginTransaction().apply{
			if (savedInstanceState == null) b(R.id.container,RelationClickForwarderTwo())
			j()
		}
    }
}
