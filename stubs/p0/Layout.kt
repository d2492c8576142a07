// Stand-in for Compose foundation-layout internals under obfuscated names: ColumnScope (g_2), Arrangement (a_2), RowKt (x_2).
package p0

import androidx.compose.foundation.layout.Arrangement

typealias g_2 = androidx.compose.foundation.layout.ColumnScope

object a_2 {
    @JvmField val a: Arrangement = Arrangement
    @JvmField val g: Arrangement.Arr? = null
}

object x_2 {
    @JvmStatic
    fun a(horizontal: Arrangement.Arr?, vertical: androidx.compose.ui.Alignment, composer: b1.l_2, changed: Int): Any? = null
}
