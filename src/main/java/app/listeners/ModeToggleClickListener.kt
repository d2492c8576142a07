/*
 * Kind 0 forwards to the fragment; any other kind flips the camera magnifier's toggle state and
 * asks it to update.
 */
package app.listeners

import android.view.View
import app.camera.ToggleState
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

class ModeToggleClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            else -> {
                val activity = target as NewCameraMagnifygActivity
                // FIRST becomes SECOND, and every other state, SECOND included, becomes FIRST.
                var mode = ToggleState.FIRST
                if (mode == activity.toggleState) {
                    mode = ToggleState.SECOND
                }
                activity.toggleState = mode
                // updateState is called only after the new state is stored.
                activity.updateState()
            }
        }
    }
}
