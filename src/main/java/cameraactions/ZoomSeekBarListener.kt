/*
 * Drives camera zoom from a seek bar, mapping its progress linearly onto the 0..1 zoom range.
 */
package cameraactions

import android.widget.SeekBar
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class ZoomSeekBarListener(private val activity: SpyglassToolsActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // coerceAtLeast(1) avoids dividing by zero when max is 0; for example, progress 30 of max
        // 120 gives 0.25. With no camera yet, the call is skipped.
        activity.camera?.setLinearZoom(progress / seekBar.max.coerceAtLeast(1).toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
