/*
 * Full-screen viewer built in code: a FrameLayout holds an ImageView that fills the screen, with a
 * save-icon button over its top-start corner. The image is the first entry from
 * WallpaperSavedListActivity.saved, loaded through Universal Image Loader. If that list is empty,
 * the image view stays blank.
 */
package com.example.coloring_book.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import app.listeners.DelegatingClickListener
import base.ActivityHost
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import com.nostra13.universalimageloader.core.ImageLoader

// The newest saved creation full screen; done opens the creations screen and closes this one.
class ActivityFullscreenCreation : ActivityHost() {
    lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        image = ImageView(this)
        WallpaperSavedListActivity.saved(this).firstOrNull()?.let { ImageLoader.getInstance().displayImage(it, image) }
        val done = ImageButton(this)
        done.setImageResource(android.R.drawable.ic_menu_save)
        done.setOnClickListener(DelegatingClickListener(this, 1))
        setContentView(FrameLayout(this).apply {
            addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The button is added after the image, so it draws on top of it.
            addView(done, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
