package com.ralrobex.scanlibrary.camera

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.BodyScanClickListener

// The body-scan picture of extra "path", with a close button.
class BodyScanDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(ImageView(context).apply { setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("path"))) })
            addView(ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener(BodyScanClickListener(this@BodyScanDetailsActivity, 1))
            }, FrameLayout.LayoutParams(-2, -2))
        })
    }
}
