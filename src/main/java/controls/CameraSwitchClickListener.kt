/*
 * Switches the Spyglass camera screen between the default back and front cameras on each click,
 * then has the activity start the camera again with the new selector.
 */
package controls

import android.view.View
import androidx.camera.core.CameraSelector
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class CameraSwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as SpyglassToolsActivity
        // Any selector other than the default back one, the front camera included, switches to the
        // back camera.
        activity.cameraSelector =
            if (activity.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
        activity.startCamera()
    }
}
