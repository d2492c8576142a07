/*
 * On each click, casts target to SpyglassToolsActivity and calls takePhoto, so any other target
 * throws ClassCastException.
 */
package shutter

import android.view.View
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class CaptureClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as SpyglassToolsActivity).takePhoto()
    }
}
