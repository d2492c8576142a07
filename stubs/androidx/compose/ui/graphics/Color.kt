// Stand-in for Compose ui-graphics Color and Shape (androidx.compose.ui.graphics), members the app calls only.
package androidx.compose.ui.graphics

class Color(val argb: Int) {
    companion object {
        val White = Color(-1)
    }
}

fun Color(value: Long): Color = Color(value.toInt())

open class Shape(val radiusDp: Float)

val RectangleShape = Shape(0f)
