package com.ralrobex.scanlibrary.img

import androidx.appcompat.app.AppCompatActivity

// TODO(picker): image source screen; the tree uses only its finish().
class ImageSourceActivity : AppCompatActivity()
