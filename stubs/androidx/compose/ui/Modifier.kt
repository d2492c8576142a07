// Stand-in for Compose ui Modifier and Alignment (androidx.compose.ui): a chain of ops applied to the emitted Android view.
package androidx.compose.ui

import android.view.Gravity

/**
 * Modifiers here are lists of ops that fill one ModifierSpec for each emitted Android view.
 */
class ModifierSpec {
    var w = -2f
    var h = -2f
    var weight = 0f
    var inner = false
    val margin = FloatArray(4)
    val pad = FloatArray(4)
    var bg: Int? = null
    var radius = 0f
    var click: (() -> Unit)? = null
    var scroll = 0
}

interface Modifier {
    val ops: List<(ModifierSpec) -> Unit>
    fun then(op: (ModifierSpec) -> Unit): Modifier = Chain(ops + op)

    class Chain(override val ops: List<(ModifierSpec) -> Unit>) : Modifier

    companion object : Modifier {
        override val ops: List<(ModifierSpec) -> Unit> get() = emptyList()
    }
}

class Alignment(val gravity: Int) {
    companion object {
        val Start = Alignment(Gravity.START)
        val CenterVertically = Alignment(Gravity.CENTER_VERTICAL)
        val CenterHorizontally = Alignment(Gravity.CENTER_HORIZONTAL)
    }
}
