// Stand-in for Compose ui LayoutNode under its obfuscated name androidx.compose.ui.node.e_2, members the tree calls only.
package androidx.compose.ui.node

import app.layout.snapshot.ObservedScope

open class e_2 : ObservedScope {
    @JvmField var c: e_2? = null
    var placeOrder = 0
    var zIndex = 0f
    var measureRequested = false
    var layoutRequested = false
    val coordinator = Coordinator()

    inner class Coordinator {
        fun b1() = K()
    }

    fun N(): Boolean = true
    fun A(): Int = placeOrder
    fun B(): Float = zIndex
    fun d0() { measureRequested = true }
    fun g0() { layoutRequested = true }
    fun e0(forced: Boolean) { measureRequested = true }
    fun b0(forced: Boolean) { layoutRequested = true }
    fun L() { layoutRequested = true }
    fun K() {}
}
