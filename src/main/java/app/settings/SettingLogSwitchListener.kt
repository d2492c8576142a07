/*
 * Saves the switch state as isSetting in the given SettingFragment's preferences with a
 * synchronous commit. The write is skipped when preferences is null, but the 修改成功 toast is shown
 * either way.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.Toast

class SettingLogSwitchListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.preferences?.let { sharedPref ->
            val  key = "isSetting"
            sharedPref.edit()?.putBoolean(key, isChecked)?.commit()
        }
        Toast.makeText(
            fragment.activity, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
