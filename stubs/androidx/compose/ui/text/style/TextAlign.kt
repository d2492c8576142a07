// Stand-in for Compose ui-text TextAlign (androidx.compose.ui.text.style), as a TextView gravity.
package androidx.compose.ui.text.style

import android.view.Gravity

class TextAlign(val gravity: Int) {
    companion object {
        val Center = TextAlign(Gravity.CENTER_HORIZONTAL)
    }
}
