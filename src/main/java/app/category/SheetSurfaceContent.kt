/*
 * Fills the available space with a Material3 Surface whose content is SheetContent wrapped in a
 * composable lambda, so the sheet's body comes from owner.renderContent().
 */
package app.category

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

class SheetSurfaceContent(val owner: HomeFragment) : Function2<Composer?, Int, Unit> {


    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing is drawn when changed and 11 equals 2 and the composer is skipping; otherwise
        // the Surface is emitted.
        if (changed and 11 == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Surface(
            SizeKt.fillMaxSize(Modifier, 0.0f, 1),
            null,
            0L,
            0L,
            0.0f,
            ComposableLambdaKt.composableLambda(composer, 1752852266, true, SheetContent(owner)),
            composer,
            1572870,
            62,
        )
    }
}
