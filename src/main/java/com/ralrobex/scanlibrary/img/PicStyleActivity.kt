package com.ralrobex.scanlibrary.img

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

// Style transfer of one photo (extra "path").
class PicStyleActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, PicStyleActivity::class.java).putExtra("path", path))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply { setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("path"))) })
        // TODO(camera): the style list and the transfer itself are not in the tree.
    }
}
