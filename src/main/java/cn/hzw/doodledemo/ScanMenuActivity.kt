package cn.hzw.doodledemo

import android.animation.ObjectAnimator
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.scan.ScanClickListener
import kotlinx.coroutines.Job
import scanmenu.ScanItemHolder
import scanmenu.ScanNavView

// Scan menu: tapping the item plays the scan-line animation.
class ScanMenuActivity : AppCompatActivity() {
    var animator: ObjectAnimator? = null
    var disposable: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scanImage = ImageView(this)
        scanImage.setImageResource(android.R.drawable.ic_menu_camera)
        val nav = ScanNavView(this)
        scanImage.setOnClickListener(ScanClickListener(this, ScanItemHolder(scanImage, nav)))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(scanImage, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(nav, LinearLayout.LayoutParams(-1, 120))
        })
        // TODO(camera): the scan tools the menu lists are not in the tree.
    }
}
