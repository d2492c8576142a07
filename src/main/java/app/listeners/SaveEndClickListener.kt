package app.listeners

import android.view.View
import app.settings.FiveSettingFragment
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity

/**
 * kind 0 forwards, 1 finishes SaveEndActivity, and other values finish what the fragment's requireActivity()
 * returns.
 */
class SaveEndClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            1 -> (target as SaveEndActivity).finish()
            else -> (target as FiveSettingFragment).requireActivity().finish()
        }
    }
}
