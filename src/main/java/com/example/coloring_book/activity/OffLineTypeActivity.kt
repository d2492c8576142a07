package com.example.coloring_book.activity

import android.os.Bundle
import base.ActivityHost

// Offline colouring pictures of one type, given in extra "classify".
class OffLineTypeActivity : ActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("classify")
    }
}
