package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.n_2
import app.settings.ThreeSettingFragment
import com.valbelix.setting.FeedBackSettingActivity

// 反馈
class FeedbackClickListener(
    val target: n_2,
    val mode: Int,
) : View.OnClickListener {

    /**
     * mode 0 forwards to ForwardingTarget. Any other value requires a ThreeSettingFragment.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> (target as ThreeSettingFragment).let {
                // This builds the intent from e() and hands it to v0, not to i0().startActivity
                // like the other settings listeners.
                it.v0(Intent(it.e(), FeedBackSettingActivity::class.java))
            }
        }
    }

}
