// Stand-in for Compose foundation-layout PaddingKt (a_2) and SizeKt (b_2) under obfuscated names.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic
    fun e(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

object b_2 {
    @JvmStatic
    fun b(m: Modifier, fraction: Float, defaults: Int): Modifier = m.fillMaxSize()

    @JvmStatic
    fun e(m: Modifier, size: Float): Modifier = m.size(Dp(size))
}
