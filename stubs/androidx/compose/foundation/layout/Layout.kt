// Stand-in for Compose foundation-layout Box/Column/Row, Arrangement and size/padding modifiers (androidx.compose.foundation.layout).
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeUi
import androidx.compose.ui.unit.Dp

object Arrangement {
    class Arr(val center: Boolean, val space: Dp?)

    /**
     * Only Start, Center and spacedBy exist here.
     */
    val Start = Arr(false, null)
    val Center = Arr(true, null)
    fun spacedBy(space: Dp): Arr = Arr(false, space)
}

interface BoxScope {
    companion object : BoxScope
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then { it.weight = weight }
    companion object : ColumnScope
}

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = then { it.weight = weight }
    companion object : RowScope
}

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit) {
    ComposeUi.emit(FrameLayout(ComposeUi.ctx()), modifier) { BoxScope.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Arr? = null,
    horizontalAlignment: Alignment? = null,
    content: ColumnScope.() -> Unit
) {
    val ll = ComposeUi.linear(true, verticalArrangement?.space, verticalArrangement?.center == true, horizontalAlignment?.gravity ?: 0)
    ComposeUi.emit(ll, modifier) { ColumnScope.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Arr? = null,
    verticalAlignment: Alignment? = null,
    content: RowScope.() -> Unit
) {
    val ll = ComposeUi.linear(false, horizontalArrangement?.space, horizontalArrangement?.center == true, verticalAlignment?.gravity ?: 0)
    ComposeUi.emit(ll, modifier) { RowScope.content() }
}

fun Modifier.width(width: Dp): Modifier = then { it.w = width.value; it.inner = true }

fun Modifier.height(height: Dp): Modifier = then { it.h = height.value; it.inner = true }

fun Modifier.size(size: Dp): Modifier = width(size).height(size)

fun Modifier.fillMaxWidth(): Modifier = then { it.w = -1f; it.inner = true }

fun Modifier.fillMaxHeight(): Modifier = then { it.h = -1f; it.inner = true }

fun Modifier.fillMaxSize(): Modifier = fillMaxWidth().fillMaxHeight()

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = then {
    // Padding applied before any size or background op becomes a margin, and padding applied after
    // one becomes view padding.
    val a = if (it.inner) it.pad else it.margin
    a[0] += start.value; a[1] += top.value; a[2] += end.value; a[3] += bottom.value
}

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = padding(horizontal, vertical, horizontal, vertical)
