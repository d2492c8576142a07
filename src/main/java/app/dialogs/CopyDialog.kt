package app.dialogs

import android.app.Dialog
import android.content.Context

class CopyDialog(context: Context, val copyText: CharSequence) : Dialog(context) {
    val hostContext: Context? = context
}
