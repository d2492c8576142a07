package app.listeners

import android.view.View
import app.settings.ThreeSettingFragment
import com.ralrobex.pic_toolslibrary.pdf.PdfToImgConversionActivity

/**
 * kind 0 forwards the click, 1 finishes the PDF activity, and any other value finishes whatever
 * the fragment's requireActivity() returns.
 */
class ActivityFinishClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ForwardingTarget).onClick(view)
            1 -> (target as PdfToImgConversionActivity).finish()
            else -> (target as ThreeSettingFragment).requireActivity().finish()
        }
    }
}
