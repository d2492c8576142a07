package com.example.coloring_book.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import app.listeners.DelegatingClickListener
import base.ActivityHost
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import holder.ImageLoaderHolder

// The newest saved creation full screen; done opens the creations screen and closes this one.
class ActivityFullscreenCreation : ActivityHost() {
    lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        image = ImageView(this)
        WallpaperSavedListActivity.saved(this).firstOrNull()?.let { ImageLoaderHolder.imageLoader.displayImage(it, image) }
        val done = ImageButton(this)
        done.setImageResource(android.R.drawable.ic_menu_save)
        done.setOnClickListener(DelegatingClickListener(this, 1))
        setContentView(FrameLayout(this).apply {
            addView(image, -1, -1)
            addView(done, -2, -2)
        })
    }
}
