// Stand-in for Compose ui LayoutNode under its obfuscated name androidx.compose.ui.node.e_2, members the tree calls only.
package androidx.compose.ui.node

import app.layout.snapshot.ObservedScope

open class e_2 : ObservedScope {
    @JvmField var c: e_2? = null
    var placeOrder = 0
    var zIndex = 0f
    var attached = true
    val requests = ArrayList<String>()
    val coordinator = Coordinator()

    inner class Coordinator {
        fun b1() = K()
    }

    fun N(): Boolean = attached
    fun A(): Int = placeOrder
    fun B(): Float = zIndex
    fun d0() { requests.add("d0") }
    fun g0() { requests.add("g0") }
    fun e0(forced: Boolean) { requests.add("e0") }
    fun b0(forced: Boolean) { requests.add("b0") }
    fun L() { requests.add("L") }
    fun K() { requests.add("K") }
}
