/*
 * Dispatches a click by actionKind. Kind 0 takes the newest path off the DrawActivity palette's
 * drawingList and pushes it onto removedList, the reverse of UndoClickListener's kind 0. Kind 1
 * forwards to ScientificCalculatorFragment, and kind 2 starts LowPolySaveTask on a new thread once
 * a picture exists. Any other value copies a CopyDialog's text to the clipboard.
 */
package app.ui.actions

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.cyrira.listener.LowPolySaveTask
import scientific.ScientificCalculatorFragment
import com.base.toolslibrary.activity.draw.DrawActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import com.hchw.huancaihuajian.R
import app.dialogs.CopyDialog
import app.alert.ToastBuilder
import utils.FileUtils

class RedoClickListener(val target: Any, val actionKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionKind) {
            0 -> {
                val activity = target as DrawActivity
                val paletteView = activity.paletteView
                // Searches a fixed range for a value outside it; the loop is never entered.
                val bounds = intArrayOf(6, 8)
                if (4 >= bounds[0] && 4 <= bounds[1]) {
                    var low = 0
                    var high = 1
                    while (low <= high) {
                        val middle = (low + high) / 2
                        if (bounds[middle] > 4) {
                            high = middle - 1
                            continue
                        }
                        if (bounds[middle] < 4) {
                            low = middle + 1
                        }
                    }
                }
                val drawingList = paletteView.drawingList
                // A null drawingList counts as empty, so the click then changes nothing.
                val count = if (drawingList == null) 0 else drawingList.size
                if (count > 0) {
                    // Move the last drawn path to the removed list.
                    val path = paletteView.drawingList.removeAt(count - 1)
                    // removedList is created on first use, with initial capacity 20.
                    if (paletteView.removedList == null) {
                        paletteView.removedList = ArrayList(20)
                    }
                    // count is the size before removal, so 1 means the list is now empty and
                    // canUndo is cleared.
                    if (count == 1) {
                        paletteView.canUndo = false
                    }
                    paletteView.removedList.add(path)
                    // The callback, if one is set, is notified after the redraw.
                    paletteView.redraw()
                    paletteView.callback?.onChanged()
                }
            }
            1 -> {
                (target as ScientificCalculatorFragment).onClick(view)
            }
            2 -> {
                val activity = target as PictureLowPolyActivity
                // Without a picture only an error-coloured toast appears, asking the user to
                // choose or generate one.
                if (activity.picture == null) {
                    ToastBuilder.create(activity).setTitle("温馨提示")
                        .setMessage("请先选择或者生成图片")
                        .setBackgroundColor(activity.getResources().getColor(R.color.error))
                        .show()
                } else {
                    FileUtils.prepare(activity)
                    Thread(LowPolySaveTask(activity)).start()
                }
            }
            else -> {
                val copyDialog = target as CopyDialog
                val hostContext = copyDialog.hostContext
                // hostContext must be non-null here: the safe call would yield null, and casting
                // null to ClipboardManager throws.
                val clipboard = hostContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(copyDialog.copyText)
                Toast.makeText(copyDialog.hostContext, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
