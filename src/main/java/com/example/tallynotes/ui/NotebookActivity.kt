/*
 * The whole screen is one revert icon. Tapping it passes this activity and code 2 to
 * AlbumNavClickListener. The this@ qualifier is needed because plain this inside apply is the
 * ImageView.
 */
package com.example.tallynotes.ui

import android.os.Bundle
import android.widget.ImageView
import app.listeners.AlbumNavClickListener
import base.ActivityHost

class NotebookActivity : ActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            setOnClickListener(AlbumNavClickListener(this@NotebookActivity, 2))
        })
    }
}
