package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.common.PanelDialog

class TogglePanelClickListener(target: Fragment, @JvmField val kind: Int) : View.OnClickListener {
    @JvmField
    val target: Any = target

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> {
                val dialog = target as PanelDialog
                // Passes true, where the close listener passes false; dismiss() runs even
                // when no listener is set.
                dialog.listener?.onPanelChanged(true)
                dialog.dismiss()
            }
        }
    }
}
