package com.ralrobex.scanlibrary.camera.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

// Focus frame: shown centred on the tapped point, white while focusing, then green/red, then hidden.
class FocusImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private val frame = GradientDrawable()
    private val hide = Runnable { visibility = GONE }

    init {
        setImageDrawable(frame)
        visibility = GONE
    }

    fun startFocus(point: Point) {
        x = point.x - width / 2f
        y = point.y - height / 2f
        mark(Color.WHITE, 3000)
        visibility = VISIBLE
    }

    fun onFocusSuccess() = mark(Color.GREEN, 1000)

    fun onFocusFailed() = mark(Color.RED, 1000)

    private fun mark(color: Int, hideAfter: Long) {
        frame.setStroke(4, color)
        removeCallbacks(hide)
        postDelayed(hide, hideAfter)
    }
}
