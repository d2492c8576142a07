/*
 * Handles a click by kind: 0 passes the view to ConverterBaseFragment.onClick, 1 opens
 * NewAlbumActivity from the camera magnifier activity, and any other value finishes
 * NotebookActivity; target must match that kind's type.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.example.tallynotes.ui.NotebookActivity

class AlbumNavClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            1 -> (target as NewCameraMagnifygActivity).startActivity(Intent(target, NewAlbumActivity::class.java))
            else -> (target as NotebookActivity).finish()
        }
    }
}
