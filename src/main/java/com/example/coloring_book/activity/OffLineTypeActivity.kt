package com.example.coloring_book.activity

import android.os.Bundle
import com.Leenah.coloringbook.CategoryItemsActivity

/** Offline coloring pictures of one type: the coloring grid, with the type in extra "classify". */
class OffLineTypeActivity : CategoryItemsActivity() {
    var classify: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        classify = intent.getStringExtra("classify")
        super.onCreate(savedInstanceState)
        // TODO(doodle): list only the pictures of classify.
    }
}
