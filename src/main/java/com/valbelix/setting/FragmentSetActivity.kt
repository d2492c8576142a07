package com.valbelix.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import bindings.ContainerActivityBinding
import com.hchw.huancaihuajian.R
import settings.BaseSettingActivity

/** Hosts the settings fragment whose class the FRAGMENT extra names, as SettSetActivity hosts its own. */
class FragmentSetActivity : BaseSettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ContainerActivityBinding.inflate(layoutInflater).root)
        supportFragmentManager.beginTransaction().apply {
            if (savedInstanceState == null) add(R.id.container, Class.forName(intent.getStringExtra("FRAGMENT")!!).newInstance() as Fragment)
            commitAllowingStateLoss()
        }
    }
}
