// Stand-in for Compose foundation-layout PaddingKt, SizeKt and RowKt (androidx.compose.foundation.layout) as compiled composables call them.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * fillMaxSize ignores its fraction and rowMeasurePolicy returns null, unlike Compose.
 */
object PaddingKt {
    @JvmStatic
    fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

object SizeKt {
    @JvmStatic
    fun fillMaxSize(m: Modifier, fraction: Float, defaults: Int): Modifier = m.fillMaxSize()

    @JvmStatic
    fun size(m: Modifier, size: Float): Modifier = m.size(Dp(size))
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Arrangement.Arr?, vertical: androidx.compose.ui.Alignment, composer: Composer, changed: Int): Any? = null
}
