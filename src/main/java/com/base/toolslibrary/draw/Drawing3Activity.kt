/*
 * Opens a full-screen PaletteView for drawing, with the activity title taken from a string extra.
 */
package com.base.toolslibrary.draw

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.base.toolslibrary.view.PaletteView

class Drawing3Activity : AppCompatActivity() {
    var drawTitle: String? = null
    lateinit var paletteView: PaletteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, which leaves both drawTitle and
        // the title null.
        drawTitle = intent.getStringExtra("标题")
        title = drawTitle
        paletteView = PaletteView(this, null)
        setContentView(paletteView)
    }
}
