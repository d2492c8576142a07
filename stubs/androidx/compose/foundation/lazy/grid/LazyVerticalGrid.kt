// Stand-in for Compose foundation LazyVerticalGrid/GridCells/items (androidx.compose.foundation.lazy.grid): rows of equal-width cells.
package androidx.compose.foundation.lazy.grid

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeUi

open class GridCells(val count: Int) {
    class Fixed(count: Int) : GridCells(count)
}

class LazyGridScope(val columns: Int, val horizontal: Arrangement.Arr?)

interface LazyGridItemScope {
    companion object : LazyGridItemScope
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Arr? = null,
    horizontalArrangement: Arrangement.Arr? = null,
    content: LazyGridScope.() -> Unit
) {
    val grid = ComposeUi.linear(true, verticalArrangement?.space, verticalArrangement?.center == true, 0)
    ComposeUi.emit(grid, modifier) { LazyGridScope(columns.count, horizontalArrangement).content() }
}

fun <T> LazyGridScope.items(items: List<T>, itemContent: LazyGridItemScope.(item: T) -> Unit) {
    val cell = Modifier.then { it.weight = 1f }
    // Items are built eagerly, not lazily, and a short last row is filled with blank cells, so 5
    // items in 2 columns make 3 rows.
    for (chunk in items.chunked(columns)) {
        val row = ComposeUi.emit(ComposeUi.linear(false, horizontal?.space, horizontal?.center == true, 0), Modifier.fillMaxWidth())
        ComposeUi.inside(row) {
            for (item in chunk) ComposeUi.emit(FrameLayout(row.context), cell) { LazyGridItemScope.itemContent(item) }
            repeat(columns - chunk.size) { ComposeUi.emit(FrameLayout(row.context), cell) }
        }
    }
}
