// Stand-in for Compose ui LayoutKt (n_2) and ContentScale.Companion (f_2.a_2) under obfuscated names.
package e2

import android.widget.ImageView
import androidx.compose.ui.layout.ContentScale

object n_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier): Function3<Any?, b1.l_2, Int, Unit> = { _, _, _ -> }
}

object f_2 {
    object a_2 {
        @JvmField val b = ContentScale(ImageView.ScaleType.FIT_CENTER)
        @JvmField val d = ContentScale(ImageView.ScaleType.CENTER_CROP)
    }
}
