/*
 * Shows the photo files from the app's external pictures folder one at a time with Glide, in the
 * reverse of the order FileListUtils returns. A tap moves to the next entry and wraps back to the
 * first, and a delete button sits at the bottom centre. With no photos, the screen finishes at
 * once.
 */
package com.ralrobex.scanlibrary.camera

import android.os.Bundle
import android.view.ViewGroup
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.CopyOrDeleteClickListener
import com.bumptech.glide.Glide
import common.PathUtils
import media.FileListUtils

// The captured photos, newest first; a tap shows the next older one, the button deletes the shown one.
class NewAlbumActivity : AppCompatActivity() {
    var photos: List<String> = emptyList()
    var index = 0
    var imageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photos = FileListUtils.getFilePaths(PathUtils.getExternalAppPicturesPath()).reversed()
        val image = ImageView(this)
        imageView = image
        image.setOnClickListener {
            if (photos.isNotEmpty()) {
                // Wraps with modulo, so with 3 photos the index goes 0, 1, 2, 0.
                index = (index + 1) % photos.size
                Glide.with(this).load(photos[index]).into(image)
            }
        }
        val delete = ImageButton(this)
        delete.setImageResource(android.R.drawable.ic_menu_delete)
        delete.setOnClickListener(CopyOrDeleteClickListener(this, 2))
        setContentView(FrameLayout(this).apply {
            addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(delete, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        })
        // An empty list closes the screen; otherwise entry 0 is loaded. The tap handler guards the
        // same empty case.
        if (photos.isEmpty()) finish() else Glide.with(this).load(photos[index]).into(image)
    }
}
