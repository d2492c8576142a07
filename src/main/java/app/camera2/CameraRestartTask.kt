/*
 * Runnable that makes the given activity take a photo when run.
 */
package app.camera2

import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class CameraRestartTask(private val activity: SpyglassToolsActivity) :
    Runnable {
    override fun run() {
        activity.takePhoto()
    }
}
