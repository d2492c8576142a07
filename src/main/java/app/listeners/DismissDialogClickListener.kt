/*
 * Kind 0 forwards the click; any other kind calls the listener's onDismiss when a listener exists,
 * then dismisses the dialog either way.
 */
package app.listeners

import android.view.View
import app.common.ConfirmDialog

class DismissDialogClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> {
                val dialog = target as ConfirmDialog
                dialog.listener?.onDismiss()
                dialog.dismiss()
            }
        }
    }
}
