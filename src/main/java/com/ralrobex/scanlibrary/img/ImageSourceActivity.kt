package com.ralrobex.scanlibrary.img

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ui.actions.EraserClickListener

// The picture of extra "path", with a close button.
open class ImageSourceActivity : AppCompatActivity() {
    protected open fun closeListener(): View.OnClickListener = EraserClickListener(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(ImageView(context).apply { setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("path"))) })
            addView(ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener(closeListener())
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
