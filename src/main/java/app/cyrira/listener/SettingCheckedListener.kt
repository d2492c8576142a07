/*
 * On every switch change, writes the new checked state through the activity's settingDelegate into
 * its first delegated property, then shows a short "修改成功" toast.
 */
package app.cyrira.listener

import android.widget.CompoundButton
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.CyriRaSettingActivity

/**
 * 开关状态改变
 */
class SettingCheckedListener(private val activity: CyriRaSettingActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.settingDelegate.setValue(activity, CyriRaSettingActivity.delegatedProperties[0], isChecked)
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
