// Stand-in for Compose ui painterResource/Painter (androidx.compose.ui.res): a drawable resource id; compiled callers also pass the composer.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer

class Painter(val resId: Int)

fun painterResource(id: Int): Painter = Painter(id)

fun painterResource(id: Int, composer: Composer?, changed: Int): Painter = painterResource(id)
