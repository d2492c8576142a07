// Stand-in for Compose foundation Image (also as compiled callers call it), background, clickable, scroll (androidx.compose.foundation), building Android views.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeUi
import androidx.compose.ui.res.Painter

/**
 * Builds an ImageView at once rather than composing; without contentScale it uses FIT_CENTER,
 * matching Compose's default Fit.
 */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null) {
    val iv = ImageView(ComposeUi.ctx())
    iv.setImageResource(painter.resId)
    iv.contentDescription = contentDescription
    iv.scaleType = contentScale?.scaleType ?: ImageView.ScaleType.FIT_CENTER
    ComposeUi.emit(iv, modifier)
}

/**
 * Alignment, contentScale, alpha and colorFilter are dropped.
 */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float,
          colorFilter: Any?, composer: Composer?, changed: Int, defaults: Int) {
    Image(painter, contentDescription, modifier)
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then { it.bg = color.argb; it.radius = shape.radiusDp; it.inner = true }

fun Modifier.clickable(onClick: () -> Unit): Modifier = then { it.click = onClick }

class ScrollState

fun rememberScrollState(): ScrollState = ScrollState()

/**
 * ScrollState tracks nothing here; state, flingBehavior and reverseScrolling are ignored.
 */
fun Modifier.verticalScroll(state: ScrollState, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then { it.scroll = 1 }
