/*
 * Handles image analysis and permission results for the spyglass screen, casting `target` to the
 * type each callback needs. While auto focus is on, each frame is converted into one reusable
 * bitmap, and the prediction box gets a fixed position and size. Otherwise frames are dropped at
 * once. When all permissions are granted, a_2 is configured and started from the listener's
 * activity.
 */
package app.scan

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import cn.hzw.doodledemo.ToolsMainActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.hchw.huancaihuajian.R
import oa.a_2
import com.permissionx.guolindev.callback.RequestCallback

class SpyglassCallbacks(
    private val target: Any
) : RequestCallback, ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        (target as SpyglassToolsActivity).apply {
            if (autoFocusEnabled) {
                // The buffer and the rotation are set from the first frame only and reused for
                // every later frame.
                if (bitmapBuffer == null) {
                    rotationDegrees = image.imageInfo.rotationDegrees
                    Log.d("", "" + rotationDegrees)
                    bitmapBuffer = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                }
                // use closes the frame after conversion, because ImageAnalysis waits for each
                // frame to be closed before delivering the next.
                image.use {
                    converter.convert(image.image!!, bitmapBuffer!!)
                }
                findViewById<View>(R.id.box_prediction).also {
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = 20
                        leftMargin = 30
                        width = 400
                        height = 500
                    }
                }
            } else {
                image.close()
            }
        }
    }

    override fun onResult(all: Boolean, granted: MutableList<String>, denied: MutableList<String>) {
        (target as ToolsMainActivity.PickImageClickListener).run {
            if (all) {
                a_2.a().apply {
                    a.apply {
                        b = true
                        d = true
                        e = true
                    }
                    a(activity, 100)
                }
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $denied", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
