/*
 * Handles a click by kind: 0 forwards it to a ForwardingTarget, 1 requests storage permission for
 * a PicturePixelActivity with its PermissionCallback, and any other value enters edit mode on an
 * ImgDetailsActivity.
 */
package app.listeners2

import android.view.View
import app.listeners.ForwardingTarget
import app.common.StoragePermission
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.scanlibrary.img.ImgDetailsActivity

class PixelDialogClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ForwardingTarget).onClick(v)
        1 -> {
            val activity = target as PicturePixelActivity
            StoragePermission.request(activity, PicturePixelActivity.PermissionCallback(activity))
        }
        else -> {
            val activity = target as ImgDetailsActivity
            // With no picture loaded, the click does nothing.
            if (activity.picture != null) {
                activity.setEditMode(true)
            }
        }
    } }
}
