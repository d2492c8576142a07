/*
 * Chooses one action per click from kind: 0 forwards to the fragment, 1 runs the compress
 * activity's back handling, and any other value starts NotebookActivity from NotesMainActivity.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.example.tallynotes.ui.NotebookActivity
import com.example.tallynotes.ui.NotesMainActivity

class BackOrNotebookClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            1 -> (target as PCCompressActivity).onBackPressed()
            else -> {
                // The same NotesMainActivity is both the Intent's context and the caller of
                // startActivity.
                val activity = target as NotesMainActivity
                activity.startActivity(Intent(activity, NotebookActivity::class.java))
            }
        }
    }
}
