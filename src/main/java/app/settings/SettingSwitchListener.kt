/*
 * Stores each switch change under isSetting in SettingFragment2.prefs. The commit writes on the
 * calling thread before returning. If prefs is null, nothing is stored, but the 修改成功 toast still
 * appears.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.Toast

class SettingSwitchListener(private val fragment: SettingFragment2) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 获取SharedPreferences对象
        fragment.prefs?.let { sharedPreferences ->
            val editor = sharedPreferences.edit()
            val  key = "isSetting"
            editor?.putBoolean(key, isChecked)?.commit()
        }
        Toast.makeText(fragment.activity, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
