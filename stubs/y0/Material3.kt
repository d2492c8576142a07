// Stand-in for Compose material3 Surface (u_2) and Text (v_2) under obfuscated names, forwarding to the real-named stand-ins.
package y0

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

object u_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Any?, color: Long, contentColor: Long, elevation: Float,
          content: Function2<b1.l_2?, Int, Unit>, composer: b1.l_2?, changed: Int, defaults: Int) {
        Surface(modifier) { content.invoke(composer, 0) }
    }
}

object v_2 {
    @JvmStatic
    fun b(text: String, modifier: Modifier, color: Long, fontSize: Long, a: Any?, b: Any?, c: Any?, d: Long,
          e: Any?, f: Any?, g: Long, h: Int, i: Boolean, j: Int, k: Int, l: Any?, m: Any?,
          composer: b1.l_2?, n: Int, o: Int, p: Int) {
        Text(text, modifier, Color(color), TextUnit(fontSize.toFloat()))
    }
}
