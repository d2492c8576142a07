/*
 * Routes a click by mode: 0 forwards it to target cast as ForwardingTarget, and any other value
 * treats target as FiveSettingFragment and opens AboutToolSetActivity.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.FiveSettingFragment
import com.valbelix.setting.AboutToolSetActivity

// 关于
class AboutSettingClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else ->
                (target as FiveSettingFragment).let {
                    // The intent starts from the fragment's host activity, and requireActivity
                    // throws IllegalStateException if the fragment is detached.
                    val intent = Intent(it.requireActivity(), AboutToolSetActivity::class.java)
                    it.requireActivity().startActivity(intent)
                }
        }
    }

}
