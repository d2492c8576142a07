/*
 * The whole screen is one Switch. Its starting state is read from isSetting, a property delegated
 * to PreferencesHolder with default false. Changes go to SettingCheckedListener.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.widget.Switch
import app.cyrira.listener.SettingCheckedListener
import base.ActivityHost
import kotlin.reflect.KProperty
import utils.PreferencesHolder

/** One switch stored under "isSetting". */
class CyriRaSettingActivity : ActivityHost() {
    val settingDelegate = PreferencesHolder("isSetting", false)
    var isSetting by settingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val switch = Switch(this)
        switch.isChecked = isSetting
        switch.setOnCheckedChangeListener(SettingCheckedListener(this))
        setContentView(switch)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CyriRaSettingActivity::isSetting)
    }
}
