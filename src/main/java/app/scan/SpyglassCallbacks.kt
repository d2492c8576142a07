package app.scan

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import cn.hzw.doodledemo.ToolsMainActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.hchw.huancaihuajian.R
import oa.a_2
import ri.c_2
import x.b2_2
import x.m0_2

class SpyglassCallbacks(
    private val context: Any
) : c_2, m0_2.a_2 {
    override fun c(image: b2_2) {
        (context as SpyglassToolsActivity).apply {
            if (autoFocusEnabled) {
                if (bitmapBuffer == null) {
                    lastState = image.A().d()
                    Log.d("", "" + lastState)
                    bitmapBuffer = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                }
                image.use {
                    converter.b(image.image!!, bitmapBuffer!!)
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

    override fun d(all: Boolean, granted: MutableList<String>, denied: MutableList<String>) {
        (context as ToolsMainActivity.PickImageClickListener).run {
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
