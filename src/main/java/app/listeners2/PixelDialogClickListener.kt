package app.listeners2

import android.view.View
import app.utils.ActivityHelper
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.scanlibrary.img.ImgDetailsActivity

class PixelDialogClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> (target as ActionFragment).onClick(v)
        1 -> {
            val a = target as PicturePixelActivity
            val callback = PicturePixelActivity.PermissionCallback(a)
            ActivityHelper.requestStorage(a, callback)
        }
        else -> {
            val a = target as ImgDetailsActivity
            if (a.editTask != null) {
                a.setEditMode(true)
            }
        }
    } }
}
