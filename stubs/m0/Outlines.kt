// Stand-in for two composer helpers that the shrinker outlined from compiled Compose layouts (h0_2, i0_2); they have no Compose name.
package m0

import androidx.compose.runtime.Composer

object h0_2 {
    @JvmStatic
    fun a(composer: Composer, name: String, value: Composer): Any? = value
}

object i0_2 {
    @JvmStatic
    fun b(hash: Int, composer: Composer, key: Int, setter: (Any?, Any?) -> Unit) = setter(composer, hash)
}
