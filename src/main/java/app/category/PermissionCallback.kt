/*
 * Serves as a permission request callback and as two consumer types, and the constructor's target
 * and kind decide what each entry point casts and does. onResult ignores kind and needs target to
 * be a HomeFragment, while accept switches on kind.
 */
package app.category

import android.content.Intent
import android.view.View
import android.widget.Toast
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import com.ralrobex.pic_toolslibrary.PictureNineActivity
import utils.FileUtils
import com.permissionx.guolindev.callback.RequestCallback
import com.google.android.exoplayer2.drm.DrmSessionEventListener

class PermissionCallback(private val target: Any?, private val kind: Int) : RequestCallback, io.reactivex.functions.Consumer<Any?>, com.google.android.exoplayer2.util.Consumer<Any?> {
    override fun onResult(isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String?>) {
        val fragment = target as HomeFragment
        // When every requested permission is granted it opens GridViewActivity from the fragment;
        // otherwise a long toast lists deniedList.
        if (isAllGranted) {
            fragment.startActivity(Intent(fragment.activity, GridViewActivity::class.java))
        } else {
            Toast.makeText(fragment.activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }

    override fun accept(value: Any?) {
        // Kind 1 needs a PictureNineActivity target and a Throwable value; any other kind needs a
        // DrmSessionEventListener.EventDispatcher value and an Exception or null target.
        when (kind) {
            1 -> {
                val activity = target as PictureNineActivity
                val error = value as Throwable
                error.printStackTrace()
                // The shared loading dialog is dismissed and the activity's loadingView hidden, so
                // the screen leaves its busy state after the error.
                FileUtils.loadingDialog.dismiss()
                activity.loadingView.visibility = View.GONE
            }
            else -> (value as DrmSessionEventListener.EventDispatcher).drmSessionManagerError(target as Exception?)
        }
    }
}
