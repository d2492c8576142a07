/*
 * Renders one lazy grid cell by casting items[index] to CategoryFragment.ItemCard and handing it
 * to owner.tool; an item of any other type fails that cast.
 */
package app.category

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.functions.Function4

class ItemContent(val items: List<Any?>, val owner: CategoryFragment) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int): Unit {
        var iChanged = changed
        if ((changed and 0xe) == 0) {
            iChanged = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            iChanged = iChanged or (if (composer.changed(index)) 32 else 16)
        }
        // Example: changed 128 gets 2 and 16 when neither the scope nor the index changed, giving
        // 146, so the cell is skipped while composer.skipping is true.
        if ((iChanged and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposerKt.a_5
            val itemCard = items.get(index) as CategoryFragment.ItemCard
            owner.tool(itemCard)
        }
        return Unit
    }
}
