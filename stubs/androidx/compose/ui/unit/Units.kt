// Stand-in for Compose ui-unit Dp/TextUnit (androidx.compose.ui.unit), members the app calls only.
package androidx.compose.ui.unit

class Dp(val value: Float)

class TextUnit(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

val Int.sp: TextUnit get() = TextUnit(toFloat())
