// Stand-in for Compose foundation LazyRow/items (androidx.compose.foundation.lazy): all items run into a horizontal scroll row.
package androidx.compose.foundation.lazy

import android.widget.LinearLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeUi

interface LazyListScope {
    companion object : LazyListScope
}

interface LazyItemScope {
    companion object : LazyItemScope
}

fun LazyRow(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    ComposeUi.emit(LinearLayout(ComposeUi.ctx()), modifier.then { it.scroll = 2 }) { LazyListScope.content() }
}

fun <T> LazyListScope.items(items: List<T>, itemContent: LazyItemScope.(item: T) -> Unit) {
    for (item in items) LazyItemScope.itemContent(item)
}
