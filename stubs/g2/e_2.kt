// Stand-in for Compose ui ComposeUiNode.Companion under its obfuscated name g2.e_2.a_2: node constructor and setters.
package g2

object e_2 {
    object a_2 {
        @JvmField val b_4: Function0<Any?> = { null }
        @JvmField val f_4: (Any?, Any?) -> Unit = { _, _ -> }
        @JvmField val e_4: (Any?, Any?) -> Unit = { _, _ -> }
        @JvmField val i: (Any?, Any?) -> Unit = { _, _ -> }
    }
}
