// Stand-in for Compose ui-text FontWeight (androidx.compose.ui.text.font): the tree's own copy font.FontWeight.
package androidx.compose.ui.text.font

typealias FontWeight = font.FontWeight
