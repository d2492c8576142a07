/*
 * Persists each switch change as isSetting in the given SettingFragment's preferences using
 * commit, which writes before returning. A null preferences skips the write, and the 修改成功 toast is
 * shown regardless.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.Toast

class ToolsSettingSwitchListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 获取SharedPreferences对象
        fragment.preferences?.let { sharedPreferences ->
            val editor = sharedPreferences.edit()
            val  key = "isSetting"
            editor?.putBoolean(key, isChecked)?.commit()
        }
        Toast.makeText(fragment.activity, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
