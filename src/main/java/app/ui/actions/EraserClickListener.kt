/*
 * Dispatches a click by actionKind: 0 puts DrawActivity's palette in eraser mode, 1 forwards to
 * StandardCalculatorFragment, and any other value finishes ImageSourceActivity.
 */
package app.ui.actions

import android.view.View
import app.listeners2.StandardCalculatorFragment
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.view.PaletteView
import com.ralrobex.scanlibrary.img.ImageSourceActivity
import com.hchw.huancaihuajian.R

class EraserClickListener(val target: Any, val actionKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionKind) {
            0 -> {
                val activity = target as DrawActivity
                // The eraser card gets the selected background and the pen card the app bar
                // colour, so the cards show which tool is active.
                activity.eraserCard.setCardBackgroundColor(activity.getResources().getColor(R.color.SelectedBackColor))
                activity.penCard.setCardBackgroundColor(activity.getResources().getColor(R.color.appbarColor))
                activity.paletteView.setMode(PaletteView.Mode.ERASER)
            }
            1 -> {
                (target as StandardCalculatorFragment).onClick(view)
            }
            else -> {
                (target as ImageSourceActivity).finish()
            }
        }
    }
}
