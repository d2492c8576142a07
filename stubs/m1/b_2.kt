// Stand-in for Compose ui Alignment under its obfuscated name m1.b_2: Companion (a_2) field e = CenterVertically.
package m1

object b_2 {
    object a_2 {
        @JvmField val e: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterVertically
    }
}
