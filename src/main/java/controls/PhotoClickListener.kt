/*
 * Opens NewAlbumActivity from the Spyglass camera activity on each click; target must be that
 * activity, or the cast throws ClassCastException.
 */
package controls

import android.content.Intent
import android.view.View
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class PhotoClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as SpyglassToolsActivity
        activity.startActivity(Intent(activity, NewAlbumActivity::class.java))
    }
}
