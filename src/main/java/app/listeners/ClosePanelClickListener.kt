package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.common.PanelDialog

class ClosePanelClickListener(target: Fragment, @JvmField val kind: Int) : View.OnClickListener {
    @JvmField
    val target: Any = target

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> {
                val dialog = target as PanelDialog
                // Reports false, the counterpart of the toggle listener's true; dismiss()
                // runs even without a listener.
                dialog.listener?.onPanelChanged(false)
                dialog.dismiss()
            }
        }
    }
}
