/*
 * Persists each switch toggle synchronously to the fragment's isSetting preference, then shows a
 * success toast whether or not anything was written.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.Toast

class ThreeSettingSwitchListener(private val fragment: ThreeSettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.preferences?.edit()?.putBoolean("isSetting", isChecked)?.commit()
        Toast.makeText(fragment.context, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
