package app.listeners

import android.content.Intent
import android.view.View
import app.common.StoragePermission
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.example.tallynotes.ui.ManageActivity
import com.example.tallynotes.ui.NotesMainActivity

/**
 * kind 0 forwards, 1 asks for storage access with a Callback bound to the compress activity,
 * and any other value opens ManageActivity.
 */
class ManageNavClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            1 -> {
                val activity = target as PCCompressActivity
                StoragePermission.request(activity, PCCompressActivity.Callback(activity))
            }
            else -> {
                val activity = target as NotesMainActivity
                activity.startActivity(Intent(activity, ManageActivity::class.java))
            }
        }
    }
}
