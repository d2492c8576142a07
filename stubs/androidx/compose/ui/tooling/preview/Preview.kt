// Stand-in for Compose ui-tooling-preview @Preview, a plain marker.
package androidx.compose.ui.tooling.preview

annotation class Preview(val showBackground: Boolean = false, val backgroundColor: Long = 0)
