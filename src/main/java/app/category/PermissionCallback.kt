package app.category

import android.content.Intent
import android.view.View
import android.widget.Toast
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import com.ralrobex.pic_toolslibrary.PictureNineActivity
import utils.FileUtils

class PermissionCallback(private val target: Any?, private val kind: Int) : ri.c_2, xj.b_2, nd.h_2 {
    override fun d(isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String?>) {
        // kind is ignored here; target must be a HomeFragment or the cast throws.
        val activity = target as HomeFragment
        if (isAllGranted) {
            activity.v0(Intent(activity.e(), GridViewActivity::class.java))
        } else {
            Toast.makeText(activity.e(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }

    override fun a(value: Any?) {
        // Kind 1 needs a PictureNineActivity target and a Throwable value; any other kind needs a
        // yb.o_2.a_2 value and an Exception or null target.
        when (kind) {
            1 -> {
                val activity = target as PictureNineActivity
                val error = value as Throwable
                error.printStackTrace()
                FileUtils.loadingDialog.dismiss()
                activity.loadingView.visibility = View.GONE
            }
            else -> (value as yb.o_2.a_2).e(target as Exception?)
        }
    }
}
