// Stand-in for Compose material3 MaterialTheme/Surface/Card/Text (androidx.compose.material3; Surface and Text also as compiled callers call them), building Android views.
package androidx.compose.material3

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeUi
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Applies no theme and just runs the content.
 */
fun MaterialTheme(content: () -> Unit) = content()

fun Surface(modifier: Modifier = Modifier, content: () -> Unit) {
    ComposeUi.emit(FrameLayout(ComposeUi.ctx()), modifier, content)
}

fun Surface(modifier: Modifier, shape: Any?, color: Long, contentColor: Long, elevation: Float,
            content: Function2<Composer?, Int, Unit>, composer: Composer?, changed: Int, defaults: Int) {
    // Shape, color, contentColor and elevation are dropped.
    Surface(modifier) { content.invoke(composer, 0) }
}

class CardColors(val containerColor: Color)

class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    fun cardColors(containerColor: Color): CardColors = CardColors(containerColor)
    fun cardElevation(defaultElevation: Dp): CardElevation = CardElevation(defaultElevation)
}

fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    content: ColumnScope.() -> Unit
) {
    val ll = LinearLayout(ComposeUi.ctx())
    ll.orientation = LinearLayout.VERTICAL
    ll.elevation = (elevation?.defaultElevation?.value ?: 1f) * ll.resources.displayMetrics.density
    // With no colors the card is white (-1) here, not a Material3 theme color.
    val m = modifier.then { it.bg = colors?.containerColor?.argb ?: -1; it.radius = shape.radiusDp }
    ComposeUi.emit(ll, m) { ColumnScope.content() }
}

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null
) {
    val tv = TextView(ComposeUi.ctx())
    tv.text = text
    if (color != null) tv.setTextColor(color.argb)
    if (fontSize != null) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
    // Weights of 600 and up render bold and lighter ones plain, unlike Compose's graded weights.
    if (fontWeight != null && fontWeight.weight >= 600) tv.setTypeface(tv.typeface, Typeface.BOLD)
    if (textAlign != null) tv.gravity = textAlign.gravity
    ComposeUi.emit(tv, modifier)
}

fun Text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
         letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
         maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer?, changed: Int, changed1: Int, default: Int) {
    // Every styling argument but color and font size is dropped, including textAlign, maxLines and
    // overflow.
    Text(text, modifier, color, fontSize)
}
