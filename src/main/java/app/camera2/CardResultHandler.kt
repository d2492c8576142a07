/*
 * Receives a DiscernTokenBean, dismisses the card scan activity's loading dialog and stores the
 * token on the activity.
 */
package app.camera2

import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.camera.CardScanActivity

class CardResultHandler(
    private val activity: CardScanActivity
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val token = value as DiscernTokenBean
        activity.loadingDialog?.dismiss()
        activity.tokenBean = token
    }
}
