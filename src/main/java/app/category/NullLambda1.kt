/*
 * Shared function object whose invoke ignores its argument and always returns null.
 */
package app.category

import kotlin.jvm.functions.Function1

class NullLambda1() : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
    companion object {
        val instance = NullLambda1()
    }
}
