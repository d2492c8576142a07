/*
 * Dispatches a click by actionKind, casting target to the type that kind expects: 0 goes back in
 * DrawActivity, 1 forwards to ScientificCalculatorFragment, and 2 drives low-poly generation. Any
 * other value runs a DialogBuilder's optional callback and then dismisses the dialog.
 */
package app.ui.actions

import android.graphics.Color
import android.view.View
import com.base.toolslibrary.activity.draw.DrawActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import scientific.ScientificCalculatorFragment
import app.dialogs.DialogBuilder
import app.alert.ToastBuilder
import utils.FileUtils
import app.tasks.LowPolyThread

class BackOrGenerateClickListener(val target: Any, val actionKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionKind) {
            0 -> {
                (target as DrawActivity).onBackPressed()
            }
            1 -> {
                (target as ScientificCalculatorFragment).onClick(view)
            }
            2 -> {
                val activity = target as PictureLowPolyActivity
                // Without a picture only a red toast appears, asking the user to choose one.
                if (activity.picture == null) {
                    ToastBuilder.create(activity).setTitle("温馨提示")
                        .setMessage("请先选择图片")
                        .setBackgroundColor(Color.parseColor("#F44336"))
                        .show()
                } else {
                    // The first press for a picture prepares files and starts LowPolyThread; a
                    // press while isGenerated is already true shows a green toast asking to pick
                    // the picture again.
                    if (!activity.isGenerated) {
                        FileUtils.prepare(activity)
                        LowPolyThread(activity).start()
                    } else {
                        ToastBuilder.create(activity).setTitle("温馨提示")
                            .setMessage("请重新选择图片")
                            .setBackgroundColor(Color.parseColor("#4caf50"))
                            .show()
                    }
                    // The flag is set in both branches, so every later press takes the toast
                    // branch while it stays true.
                    activity.isGenerated = true
                }
            }
            else -> {
                val builder = target as DialogBuilder
                val callback = builder.callback
                if (callback != null) {
                    callback.onAction()
                }
                builder.dismiss()
            }
        }
    }
}
