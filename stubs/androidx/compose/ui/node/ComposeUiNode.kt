// Stand-in for Compose ui ComposeUiNode (androidx.compose.ui.node): its Companion's node constructor and setters.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        @JvmField val Constructor: Function0<Any?> = { null }
        @JvmField val SetMeasurePolicy: (Any?, Any?) -> Unit = { _, _ -> }
        @JvmField val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = { _, _ -> }
        @JvmField val SetCompositeKeyHash: (Any?, Any?) -> Unit = { _, _ -> }
    }
}
