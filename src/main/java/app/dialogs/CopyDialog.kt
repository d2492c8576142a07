/*
 * Dialog that, during construction, sets layout dialog_copy and puts copyText into copy_text. It
 * gives copy_copy and copy_close click listeners built with this dialog, and hostContext keeps the
 * constructor's context under a nullable type.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.ui.actions.RedoClickListener
import app.ui.actions.UndoClickListener
import com.hchw.huancaihuajian.R

class CopyDialog(context: Context, val copyText: CharSequence) : Dialog(context) {
    val hostContext: Context? = context

    init {
        setContentView(R.layout.dialog_copy)
        findViewById<TextView>(R.id.copy_text).text = copyText
        findViewById<TextView>(R.id.copy_copy).setOnClickListener(RedoClickListener(this, 3))
        findViewById<TextView>(R.id.copy_close).setOnClickListener(UndoClickListener(this, 2))
    }
}
