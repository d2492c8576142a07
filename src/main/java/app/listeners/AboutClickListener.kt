/*
 * Routes a click by mode: 0 forwards it to target cast as ForwardingTarget, and any other value
 * treats target as ThreeSettingFragment and opens AboutToolSetActivity.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.ThreeSettingFragment
import com.valbelix.setting.AboutToolSetActivity

// 关于
class AboutClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else ->
                (target as ThreeSettingFragment).let {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when clicked.
                    val intent = Intent(it.requireActivity(), AboutToolSetActivity::class.java)
                    it.requireActivity().startActivity(intent)
                }
        }
    }

}
