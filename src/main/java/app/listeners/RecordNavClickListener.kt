/*
 * On click, kind 0 passes the view to ConverterBaseFragment.onClick, while any other kind starts
 * RecordActivity with the notes main activity as both the Intent's context and the caller.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.example.tallynotes.ui.NotesMainActivity
import com.example.tallynotes.ui.RecordActivity

class RecordNavClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            else -> {
                val activity = target as NotesMainActivity
                activity.startActivity(Intent(activity, RecordActivity::class.java))
            }
        }
    }
}
