/*
 * Builds a scrollable menu of scan tools in code. Each row is a label with a camera icon, placed
 * above a ScanNavView. A tap runs ScanClickListener, which is given this activity and the row's
 * views; the screen then waits for the activity's animator to end before starting that row's
 * Intent.
 */
package cn.hzw.doodledemo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.scan.EmptyAnimatorListener
import app.scan.ScanClickListener
import com.ralrobex.scanlibrary.camera.CardScanActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import kotlinx.coroutines.Job
import scanmenu.ScanItemHolder
import scanmenu.ScanNavView

// Scan menu: tapping a tool plays the scan-line animation, then opens the tool.
class ScanMenuActivity : AppCompatActivity() {
    /**
     * Read right after each ScanClickListener.onClick; a tool only opens through a listener added
     * to this animator.
     */
    var animator: ObjectAnimator? = null
    var disposable: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seventeen tools in all: the spyglass, fourteen NewCameraMagnifygActivity modes chosen by
        // viewFromType, then card scan and NewMtCameraMaginActivity.
        val tools = listOf(Intent(this, SpyglassToolsActivity::class.java)) +
            listOf(5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18, 19, 20, 0).map {
                Intent(this, NewCameraMagnifygActivity::class.java).putExtra("viewFromType", it)
            } + Intent(this, CardScanActivity::class.java) + Intent(this, NewMtCameraMaginActivity::class.java)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (tool in tools) {
            val scanImage = TextView(this)
            // The label is the simple class name plus viewFromType, for example
            // "NewCameraMagnifygActivity 18"; intents without that extra show 0.
            scanImage.text = tool.component!!.className.substringAfterLast('.') + " " + tool.getIntExtra("viewFromType", 0)
            scanImage.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_camera, 0, 0, 0)
            val nav = ScanNavView(this)
            val scan = ScanClickListener(this, ScanItemHolder(scanImage, nav))
            scanImage.setOnClickListener { v ->
                scan.onClick(v)
                // If the animator is still null after onClick, no listener is added and the tool
                // never opens.
                animator?.addListener(object : EmptyAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) = startActivity(tool)
                })
            }
            // These heights are in pixels: 150 for the label row and 40 for its nav view.
            list.addView(scanImage, ViewGroup.LayoutParams.MATCH_PARENT, 150)
            list.addView(nav, ViewGroup.LayoutParams.MATCH_PARENT, 40)
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
