/*
 * Looks up list at the argument's Int value, so 2.7 reads index 2, and returns mapper's result.
 */
package app.category

class MappedIndexFunctionAlt(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        return mapper(list[(index as Number).toInt()])
    }
}
