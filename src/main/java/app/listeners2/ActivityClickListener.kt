/*
 * Dispatches a click by kind: 0 forwards it to a ForwardingTarget, 1 calls onBackPressed on a
 * PicturePixelActivity, and any other value finishes an ImgDetailsActivity; target must be the
 * type that kind selects, or the cast throws.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.scanlibrary.img.ImgDetailsActivity

class ActivityClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        1 -> (target as PicturePixelActivity).onBackPressed()
        else -> (target as ImgDetailsActivity).finish()
    } }
}
