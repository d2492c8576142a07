/*
 * Shows saved doodle images as a three-column grid. saved() supplies the file paths, newest first,
 * and the adapter decodes each image at reduced size.
 */
package cn.hzw.doodledemo.saved.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.GridView
import base.ActivityHost
import cn.hzw.doodle.DoodleActivity
import com.blendphotoeditor.blendphotoeditor.blendermixer.activity.ImagePathAdapter

// The saved drawings: the pictures in the folder that the doodle screen saves into, newest first.
class WallpaperSavedListActivity : ActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inSampleSize 4 decodes at a quarter of each side, so a 2000x1600 image becomes 500x400,
        // cutting memory use sixteenfold.
        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
        setContentView(GridView(this).apply {
            numColumns = 3
            adapter = ImagePathAdapter(saved(this@WallpaperSavedListActivity)) { BitmapFactory.decodeFile(it, options) }
        })
    }

    companion object {
        @JvmStatic
        fun saved(context: Context): List<String> = context.getExternalFilesDir(DoodleActivity.FOLDER)?.listFiles().orEmpty()
            .sortedByDescending { it.lastModified() }.map { it.absolutePath }
    }
}
