/*
 * Routes four unrelated callbacks through one class: camera frame analysis, a camera2
 * capture-sequence completion, a colour-picker confirmation and a permission-request result. Each
 * callback casts the same `target` to the type it needs, so an instance works only for the
 * callbacks that match what it was built with, and any other call throws ClassCastException. No
 * state is kept beyond `target`.
 */
package app.scan

import android.content.DialogInterface
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.widget.Toast
import androidx.camera.camera2.internal.CameraBurstCaptureCallback
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import cn.hzw.doodledemo.ToolsMainActivity
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.permissionx.guolindev.callback.RequestCallback

class CameraCallbacks(
    private val target: Any
) : RequestCallback, ImageAnalysis.Analyzer, CameraBurstCaptureCallback.CaptureSequenceCallback,
    ColorPickerClickListener {
    override fun analyze(image: ImageProxy) {
        // The frame is not processed on this screen; closing it lets the next one come.
        target as NewMtCameraMaginActivity
        image.close()
    }

    override fun onCaptureSequenceCompletedOrAborted(session: CameraCaptureSession, sequenceId: Int, isAborted: Boolean) {
        (target as CaptureSession).also {
            // The state check and the call to f() both run while holding the session's mLock, so
            // the state cannot change between the test and the call.
            synchronized(it.mLock) {
                if (it.mState == 5) {
                    it.f()
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface, lastSelectedColor: Int, allColors: Array<Int>) {
        (target as DrawActivity).drawView.setPenColor(lastSelectedColor)
    }

    override fun onResult(all: Boolean, granted: MutableList<String>, denied: MutableList<String>) {
        (target as ToolsMainActivity.SavedListClickListener).run {
            // If every requested permission was granted, the saved wallpaper list opens from the
            // listener's activity; otherwise a long toast lists the denied permissions.
            if (all) {
                Intent(activity, WallpaperSavedListActivity::class.java).let {
                    activity.startActivity(it)
                }
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $denied", Toast.LENGTH_LONG).show()
            }
        }
    }
}
