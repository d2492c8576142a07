package dialogs

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

// Progress while waiting (contentGroup); then the photo, the recognised words and a copy button (labelView).
class WordResultDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var mContext: Context? = context
    var words: String? = null
    var contentGroup: View? = ProgressBar(context)
    var imageView: ImageView? = ImageView(context)
    var wordsView: TextView? = TextView(context).apply { setTextIsSelectable(true) }
    var labelView: View? = Button(context).apply {
        setText(android.R.string.copy)
        setOnClickListener {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("words", words))
        }
    }
    var resultFrame: View? = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
        addView(imageView, LinearLayout.LayoutParams(-1, 0, 1f))
        addView(wordsView)
    }

    init {
        labelView!!.visibility = View.GONE
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(contentGroup)
            addView(resultFrame, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(labelView)
        })
    }
}
