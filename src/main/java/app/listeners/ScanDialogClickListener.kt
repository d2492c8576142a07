/*
 * Kind 0 forwards the click to RelationFragment; any other kind starts scanning on the card scan
 * activity, or shows a dialog when its permission flag is false.
 */
package app.listeners

import android.view.View
import app.camera2.DialogListener
import app.dialogs.DialogBuilder
import com.ralrobex.scanlibrary.camera.CardScanActivity
import com.hchw.huancaihuajian.R

class ScanDialogClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as RelationFragment).onClick(view)
            else -> {
                val activity = target as CardScanActivity
                (
                if (activity.permissionDelegate.getValue(activity, CardScanActivity.properties[0])) {
                    activity.startScan()
                } else {
                    val dialog = DialogBuilder(activity, R.style.dialog)
                    dialog.show()
                    // The listener is attached after show() and is bound to the activity.
                    dialog.setListener(DialogListener(activity))
                })
            }
        }
    }
}
