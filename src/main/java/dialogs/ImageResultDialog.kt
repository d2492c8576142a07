/*
 * Shows two images stacked in equal halves: setData decodes a file path into the top view and a
 * Base64 string into the bottom one, both on the calling thread.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

// The photo above the returned (Base64) image.
class ImageResultDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private val original = ImageView(context)
    private val result = ImageView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 on both views splits the dialog's height evenly between them.
            addView(original, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(result, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    fun setData(originalPath: String?, resultImage: String?) {
        // A null path, or a file BitmapFactory can't decode, gives a null bitmap and an empty top
        // view.
        original.setImageBitmap(originalPath?.let { BitmapFactory.decodeFile(it) })
        // Base64.decode throws IllegalArgumentException on malformed input; bytes that are not an
        // image give a null bitmap.
        val bytes = Base64.decode(resultImage ?: "", Base64.DEFAULT)
        result.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }
}
