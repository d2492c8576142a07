package app.scan

import android.content.DialogInterface
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.widget.Toast
import cn.hzw.doodledemo.ToolsMainActivity
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import fb.a_2
import app.camera.e1_2
import app.camera.t0_2
import ri.c_2
import x.b2_2
import x.m0_2

class CameraCallbacks(
    private val context: Any
) : c_2, m0_2.a_2, t0_2.a_2,
    a_2 {
    override fun c(image: b2_2) {
        // The frame is not processed on this screen; closing it lets the next one come.
        context as NewMtCameraMaginActivity
        image.close()
    }

    override fun a(session: CameraCaptureSession, key: Int, captured: Boolean) {
        (context as e1_2).also {
            synchronized(it.a) {
                if (it.l == 5) {
                    it.f()
                }
            }
        }
    }

    override fun e(dialog: DialogInterface, which: Int, items: Array<Int>) {
        (context as DrawActivity).drawView.setPenColor(which)
    }

    override fun d(all: Boolean, granted: MutableList<String>, denied: MutableList<String>) {
        (context as ToolsMainActivity.SavedListClickListener).run {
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
