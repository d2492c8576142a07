// Stand-in for Compose ui LayoutNode (androidx.compose.ui.node), members the tree calls only; those whose Compose name is unsure keep their shrunk names.
package androidx.compose.ui.node

import app.layout.snapshot.ObservedScope

open class LayoutNode : ObservedScope {
    @JvmField var lookaheadRoot: LayoutNode? = null
    var placeOrder = 0
    var zIndex = 0f
    var attached = true
    val requests = ArrayList<String>()
    val coordinator = Coordinator()

    inner class Coordinator {
        fun b1() = K()
    }

    fun N(): Boolean = attached
    fun d0() { requests.add("d0") }
    fun g0() { requests.add("g0") }
    fun e0(forced: Boolean) { requests.add("e0") }
    fun b0(forced: Boolean) { requests.add("b0") }
    fun L() { requests.add("L") }
    fun K() { requests.add("K") }
}
