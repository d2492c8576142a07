// Stand-in for Compose foundation internals under obfuscated names: ImageKt (j0_2) and outlined composer helpers (h0_2, i0_2).
package m0

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.Painter

object j0_2 {
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier, alignment: Any?, scale: Any?, alpha: Float,
          filter: Any?, composer: b1.l_2?, changed: Int, defaults: Int) {
        Image(painter, description, modifier)
    }
}

object h0_2 {
    @JvmStatic
    fun a(composer: b1.l_2, name: String, value: b1.l_2): Any? = value
}

object i0_2 {
    @JvmStatic
    fun b(hash: Int, composer: b1.l_2, key: Int, setter: (Any?, Any?) -> Unit) = setter(composer, hash)
}
