// Stand-in for Compose ui Modifier under its obfuscated name e_2: Companion (a_2) field c.
package androidx.compose.ui

object e_2 {
    object a_2 {
        @JvmField val c: Modifier = Modifier
    }
}
