/*
 * Lays out a progress bar, a hidden result area with an image above selectable text, and a hidden
 * copy button. Nothing here switches visibility, so the caller must hide progressView and show
 * resultFrame and copyButton once words is set. The copy button puts words on the clipboard as
 * plain text.
 */
package dialogs

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

// Progress while waiting (progressView); then the photo, the recognised words and a copy button (copyButton).
class WordResultDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var mContext: Context? = context
    /**
     * Read when copy is clicked, not when the dialog is built, so the value at click time is what
     * gets copied.
     */
    var words: String? = null
    var progressView: View? = ProgressBar(context)
    var imageView: ImageView? = ImageView(context)
    var wordsView: TextView? = TextView(context).apply { setTextIsSelectable(true) }
    var copyButton: View? = Button(context).apply {
        setText(android.R.string.copy)
        setOnClickListener {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("words", words))
        }
    }
    /**
     * Declared after imageView and wordsView because Kotlin runs property initializers top to
     * bottom; moved above them, it would add null views.
     */
    var resultFrame: View? = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
        addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(wordsView)
    }

    init {
        // The !! holds because copyButton was assigned in its initializer, which runs before init.
        copyButton!!.visibility = View.GONE
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressView)
            addView(resultFrame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(copyButton)
        })
    }
}
