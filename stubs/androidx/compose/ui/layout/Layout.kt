// Stand-in for Compose ui LayoutKt (androidx.compose.ui.layout): the modifier materializer that compiled layouts call.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer

object LayoutKt {
    @JvmStatic
    fun modifierMaterializerOf(modifier: androidx.compose.ui.Modifier): Function3<Any?, Composer, Int, Unit> = { _, _, _ -> }
}
