/*
 * Sets up the drawing board: it binds the palette view and the pen and eraser cards, then hands
 * the back, undo, redo and eraser clicks to listeners that receive this activity. The pen card is
 * handled inline. The colour button builds a ColorPickerDialogBuilder and shows its dialog, with a
 * positive-button handler built from that builder and a CameraCallbacks.
 */
package com.base.toolslibrary.activity.draw

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.ui.actions.BackOrGenerateClickListener
import app.ui.actions.EraserClickListener
import app.ui.actions.RedoClickListener
import app.ui.actions.UndoClickListener
import app.scan.CameraCallbacks
import com.base.toolslibrary.view.PaletteView
import com.hchw.huancaihuajian.R
import u9.n_2
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

/** Creative drawing board ("创意画板"). */
class DrawActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteView: PaletteView
    lateinit var penCard: CardView
    lateinit var eraserCard: CardView
    /**
     * A second name for the same palette view, not a separate view.
     */
    val drawView: PaletteView get() = paletteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_board)
        paletteView = findViewById(R.id.palette_view)
        penCard = findViewById(R.id.pen_card)
        eraserCard = findViewById(R.id.eraser_card)
        findViewById<View>(R.id.draw_back).setOnClickListener(BackOrGenerateClickListener(this, 0))
        // RedoClickListener takes the last stroke away and UndoClickListener puts it back.
        findViewById<View>(R.id.draw_undo).setOnClickListener(RedoClickListener(this, 0))
        findViewById<View>(R.id.draw_redo).setOnClickListener(UndoClickListener(this, 0))
        eraserCard.setOnClickListener(EraserClickListener(this, 0))
        penCard.setOnClickListener {
            // Highlights the pen card and gives the eraser card the plain bar colour so that only
            // the pen looks selected, then switches the palette back to drawing.
            penCard.setCardBackgroundColor(resources.getColor(R.color.SelectedBackColor))
            eraserCard.setCardBackgroundColor(resources.getColor(R.color.appbarColor))
            paletteView.setMode(PaletteView.Mode.DRAW)
        }
        findViewById<View>(R.id.draw_color).setOnClickListener {
            val builder = ColorPickerDialogBuilder(this)
            builder.builder.setPositiveButton(getString(R.string.确定), n_2(builder, CameraCallbacks(this)))
            builder.builder.create().show()
        }
    }
}
