package app.category

import b1.l_2
import q0.c_2

class SheetItemContentAlt(val items: List<HomeFragment.IconItem>, val owner: HomeFragment) : Function4<c_2, Int, l_2?, Int, Unit> {


    override fun invoke(scope: c_2, index: Int, composer: l_2?, changed: Int) {
        var flags = changed
        if (flags and 14 == 0) {
            flags = flags or if (composer!!.O(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer!!.i(index)) 32 else 16
        }
        // 参数未变化且可跳过时，直接跳过本次重组
        if (flags and 731 == 146 && composer!!.r()) {
            composer.z()
            return
        }
        val itemContent = items[index]
        owner.renderOfflineItem(itemContent)
    }
}
