/*
 * Index lookup that applies transform to the list element at the given index.
 */
package app.category

import kotlin.jvm.functions.Function1

class IndexedTransformAlt(val transform: Function1<Any?, Any?>, val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform.invoke(items.get(index))
    }
}
