/*
 * Turns an item function into an index lookup: invoke(i) applies transform to items[i].
 */
package app.category

import kotlin.jvm.functions.Function1

class IndexedTransform(val transform: Function1<Any?, Any?>, val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(indexInt: Int): Any? {
        return transform.invoke(items.get(indexInt))
    }
}
