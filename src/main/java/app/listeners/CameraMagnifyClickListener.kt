/*
 * Forwards the click to ConverterBaseFragment when kind is 0; for every other kind it casts target
 * to the camera magnifier activity and resets its camera.
 */
package app.listeners

import android.view.View
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

class CameraMagnifyClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            else -> (target as NewCameraMagnifygActivity).resetCamera()
        }
    }
}
