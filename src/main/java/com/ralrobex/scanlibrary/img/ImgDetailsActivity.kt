package com.ralrobex.scanlibrary.img

import androidx.appcompat.app.AppCompatActivity

// TODO(picker): image details screen; the tree uses only editTask, setEditMode and finish.
class ImgDetailsActivity : AppCompatActivity() {
    var editTask: Any? = null

    fun setEditMode(edit: Boolean) {}
}
