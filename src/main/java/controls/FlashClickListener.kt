/*
 * On each click, moves the Spyglass activity's flash mode one step on, shows the matching icon on
 * the clicked button, and passes the mode to the activity's image capture use case if it has one.
 */
package controls

import android.view.View
import android.widget.ImageButton
import com.hchw.huancaihuajian.R
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

// Cycles the flash mode 2 (off) -> 1 (on) -> 0 (auto) -> 2, as FlashSwitchClickListener does.
class FlashClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as SpyglassToolsActivity
        // Any value other than 0 or 1 counts as off, so it moves to on (1).
        activity.flashMode = when (activity.flashMode) { 0 -> 2; 1 -> 0; else -> 1 }
        (v as ImageButton).setImageResource(
            when (activity.flashMode) { 0 -> R.drawable.auto_flash; 1 -> R.drawable.open_flash; else -> R.drawable.stop_flash }
        )
        // When imageCapture is null, only the stored mode and the icon change.
        activity.imageCapture?.setFlashMode(activity.flashMode)
    }
}
