/*
 * Writes each switch change synchronously to the fragment's isSetting preference, then shows a
 * success toast whether or not the write happened.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.Toast

class FiveSettingSwitchListener(private val fragment: FiveSettingFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.preferences?.edit()?.putBoolean("isSetting", isChecked)?.commit()
        Toast.makeText(fragment.context, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
