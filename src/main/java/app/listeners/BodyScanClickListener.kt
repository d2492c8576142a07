package app.listeners

import android.view.View
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity

/**
 * 身体扫描统一点击事件
 */
class BodyScanClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    /**
     * mode 0 forwards to ForwardingTarget. Any other value finishes
     * BodyScanDetailsActivity.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            else -> (target as BodyScanDetailsActivity).finish()
        }
    }

}
