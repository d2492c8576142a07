// Stand-in for Compose ui-text FontWeight (androidx.compose.ui.text.font): the tree's own copy font.FontWeight, with ExtraBold.
package androidx.compose.ui.text.font

typealias FontWeight = font.FontWeight

private val extraBold = FontWeight(800)

val font.FontWeight.Companion.ExtraBold: FontWeight get() = extraBold
