package app.layout.snapshot

import androidx.compose.ui.node.e_2
import app.ranking.RankedList
import java.util.Comparator

// --- 排序器 ---

val NodeZIndexComparator = Comparator<e_2> { a, b ->
    if (a.B() == b.B()) {
        // Equal B() values fall back to A(), so nodes sort by B() and then A(), both ascending.
        a.A().compareTo(b.A())
    } else {
        a.B().compareTo(b.B())
    }
}

val NodeZIndexDescendingComparator = Comparator<RankedList.Entry> { a, b ->
    RankedList.Entry.compareEntries(a, b)
}
