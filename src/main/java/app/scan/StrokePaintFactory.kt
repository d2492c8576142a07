/*
 * Builds a new antialiased, stroke-only Paint with a fixed colour and a 5 px width on each call,
 * so callers never share one.
 */
package app.scan

import android.graphics.Color
import android.graphics.Paint

object StrokePaintFactory : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#cecece")
            strokeWidth = 5f
            style = Paint.Style.STROKE
        }
    }
}
