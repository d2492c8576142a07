package com.ralrobex.scanlibrary.img

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.listeners2.ActivityClickListener
import app.listeners2.PickerActionClickListener
import app.listeners2.PixelDialogClickListener

// The chosen picture (extra "path"); edit mode, possible once it is loaded (picture), shows the button that leaves it.
class ImgDetailsActivity : AppCompatActivity() {
    var picture: Any? = null
    var editing = false
    private lateinit var done: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        picture = BitmapFactory.decodeFile(intent.getStringExtra("path"))
        fun button(icon: Int, listener: View.OnClickListener) = ImageButton(this).apply { setImageResource(icon); setOnClickListener(listener) }
        done = button(android.R.drawable.ic_menu_save, PickerActionClickListener(this, 2)).apply { visibility = View.GONE }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(button(android.R.drawable.ic_menu_close_clear_cancel, ActivityClickListener(this@ImgDetailsActivity, 2)))
            addView(button(android.R.drawable.ic_menu_edit, PixelDialogClickListener(this@ImgDetailsActivity, 2)))
            addView(ImageView(context).apply { setImageBitmap(picture as android.graphics.Bitmap?) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done)
        })
    }

    fun setEditMode(edit: Boolean) {
        editing = edit
        done.visibility = if (edit) View.VISIBLE else View.GONE
    }
}
