package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.n_2
import app.settings.ThreeSettingFragment
import com.valbelix.setting.AboutToolSetActivity

// 关于
class AboutClickListener(
    val target: n_2,
    val mode: Int,
) : View.OnClickListener {

    /**
     * mode 0 forwards to ForwardingTarget. Any other value requires a ThreeSettingFragment and
     * opens AboutToolSetActivity with no extras.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else ->
                (target as ThreeSettingFragment).let {
                    val intent = Intent(it.i0(), AboutToolSetActivity::class.java)
                    it.i0().startActivity(intent)
                }
        }
    }

}
