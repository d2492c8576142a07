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
		val transaction=supportFragmentManager.beginTransaction().apply{
			// Shared fragment instance, created on first use
			if (SettingFragment2.instance == null) {
				SettingFragment2.instance = SettingFragment2()
			}
			b(R.id.container,SettingFragment2.instance as SettingFragment2)
			j()
		}
    }
}
