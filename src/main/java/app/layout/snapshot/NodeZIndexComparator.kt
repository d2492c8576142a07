package app.layout.snapshot

import androidx.compose.ui.node.LayoutNode
import app.ranking.RankedList
import java.util.Comparator

// --- 排序器 ---

val NodeZIndexComparator = Comparator<LayoutNode> { a, b ->
    if (a.zIndex == b.zIndex) {
        // Equal zIndex values fall back to placeOrder, so nodes sort by zIndex and then
        // placeOrder, both ascending.
        a.placeOrder.compareTo(b.placeOrder)
    } else {
        a.zIndex.compareTo(b.zIndex)
    }
}

val NodeZIndexDescendingComparator = Comparator<RankedList.Entry> { a, b ->
    RankedList.Entry.compareEntries(a, b)
}
