/*
 * Lazy-list item lambda: for each index it calls owner.Smallcategory with items[index], unless
 * Compose finds scope and index unchanged while the composer is skipping.
 */
package app.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ItemsContent(val items: List<CategoryFragment.ItemData>, val owner: CategoryFragment) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {


    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        var flags = changed
        // Example: changed 128 with scope and index unchanged gives 128|2|16=146, so the item is
        // skipped; changed 0 can never reach 146 and always renders.
        if (flags and 14 == 0) {
            flags = flags or if (composer!!.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer!!.changed(index)) 32 else 16
        }
        // 参数未变化且可跳过时，直接跳过本次重组
        if (flags and 731 == 146 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val itemContent = items[index]
        owner.Smallcategory(itemContent)
    }
}
