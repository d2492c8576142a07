/*
 * Kind 0 forwards the click; any other kind tells the dialog's listener to confirm, if one is set,
 * and then dismisses the dialog.
 */
package app.listeners

import android.view.View
import app.common.ConfirmDialog

class ConfirmDialogClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> {
                val dialog = target as ConfirmDialog
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
        }
    }
}
