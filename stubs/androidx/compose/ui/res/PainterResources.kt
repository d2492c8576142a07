// Stand-in for Compose ui painterResource/Painter (androidx.compose.ui.res): a drawable resource id.
package androidx.compose.ui.res

class Painter(val resId: Int)

fun painterResource(id: Int): Painter = Painter(id)
