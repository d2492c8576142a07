package app.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.ThreeSettingFragment
import com.valbelix.setting.FeedBackSettingActivity

// 反馈
class FeedbackClickListener(
    val target: Fragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * mode 0 forwards to ForwardingTarget. Any other value requires a ThreeSettingFragment.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> (target as ThreeSettingFragment).let {
                // This builds the intent from activity and hands it to the fragment's startActivity, not to
                // requireActivity().startActivity like the other settings listeners.
                it.startActivity(Intent(it.activity, FeedBackSettingActivity::class.java))
            }
        }
    }

}
