package com.ralrobex.scanlibrary.img

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import app.listeners2.PicStyleCloseClickListener
import com.hchw.huancaihuajian.R
import androidx.appcompat.app.AppCompatActivity

// The photo for style transfer (extra "path"), with a close button.
class PicStyleActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, PicStyleActivity::class.java).putExtra("path", path))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(ImageView(context).apply { setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("path"))) })
            addView(ImageButton(context).apply {
                id = R.id.back
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener(PicStyleCloseClickListener(this@PicStyleActivity, 1))
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
