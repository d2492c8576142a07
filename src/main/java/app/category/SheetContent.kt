/*
 * Renders owner.renderContent(); with changed 0 or 3 it always renders, with changed 2 it skips if
 * the composer is skipping.
 */
package app.category

import androidx.compose.runtime.Composer

class SheetContent(val owner: HomeFragment) : Function2<Composer?, Int, Unit> {


    override fun invoke(composer: Composer?, changed: Int) {
        if (changed and 11 == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        owner.renderContent()
    }
}
