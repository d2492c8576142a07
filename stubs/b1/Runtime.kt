// Stand-in for Compose runtime internals under obfuscated names: Composer (l_2), Updater (l3), ComposablesKt (i_2), Applier (e_2), ComposerKt (v_2).
package b1

interface e_2

open class l_2 {
    private val applier = object : e_2 {}
    fun O(value: Any?): Boolean = true
    fun i(value: Int): Boolean = true
    var skipping = false
    fun r(): Boolean = skipping
    fun z() {}
    fun e(key: Int) {}
    fun K() {}
    fun L() {}
    fun D(): Any? = null
    fun t(): Any? = applier
    fun q() {}
    fun m(): Boolean = false
    fun w(factory: Function0<Any?>) {}
    fun G() {}
    fun f(): Int = 0
}

object l3 {
    @JvmStatic
    fun b(composer: l_2, value: Any?, setter: (Any?, Any?) -> Unit) = setter(composer, value)
}

object i_2 {
    @JvmStatic
    fun a(composer: l_2, changed: Int): Int = composer.f()

    @JvmStatic
    fun b(): Unit = throw IllegalStateException("Invalid applier")
}

object v_2 {
    @JvmField val a_5: Any = Any()
}
