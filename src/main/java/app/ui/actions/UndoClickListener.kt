/*
 * Dispatches a click by actionKind: 0 moves the newest path from the DrawActivity palette's
 * removedList back onto drawingList, undoing RedoClickListener's kind 0. Kind 1 forwards to
 * ScientificCalculatorFragment, and any other value dismisses a CopyDialog.
 */
package app.ui.actions

import android.view.View
import scientific.ScientificCalculatorFragment
import com.base.toolslibrary.activity.draw.DrawActivity
import app.dialogs.CopyDialog

class UndoClickListener(val target: Any, val actionKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionKind) {
            0 -> {
                val activity = target as DrawActivity
                val paletteView = activity.paletteView
                // Sorts a fixed two-element array; the result is not used.
                val order = intArrayOf(9, 4)
                var next: Int
                var start = 0
                while (start < 1) {
                    next = start + 1
                    var minIndex = start
                    for (index in next until 2) {
                        if (order[minIndex] > order[index]) {
                            minIndex = index
                        }
                    }
                    if (minIndex != start) {
                        val swap = order[start]
                        order[start] = order[minIndex]
                        order[minIndex] = swap
                    }
                    start = next
                }
                val removedList = paletteView.removedList
                // A null removedList counts as empty, so nothing is restored or redrawn.
                val count = removedList?.size ?: 0
                if (count > 0) {
                    // Move the last removed path back onto the drawing.
                    val path = paletteView.removedList.removeAt(count - 1)
                    // drawingList must already exist; it is neither null-checked nor created here.
                    paletteView.drawingList.add(path)
                    // drawingList now holds at least one path, so canUndo is set again;
                    // RedoClickListener clears it when that list empties.
                    paletteView.canUndo = true
                    paletteView.redraw()
                    // The callback, if one is set, hears about the change after the redraw, as in
                    // RedoClickListener.
                    paletteView.callback?.onChanged()
                }
            }
            1 -> {
                (target as ScientificCalculatorFragment).onClick(view)
            }
            else -> {
                (target as CopyDialog).dismiss()
            }
        }
    }
}
