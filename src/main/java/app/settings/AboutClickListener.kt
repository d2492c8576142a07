/*
 * Opens AboutToolSetActivity when clicked, using the activity of the given SettingFragment as the
 * context and to start it.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.valbelix.setting.AboutToolSetActivity

// 点击关于
class AboutClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(fragment.requireActivity(), AboutToolSetActivity::class.java)
        fragment.requireActivity().startActivity(intent)
    }
}
