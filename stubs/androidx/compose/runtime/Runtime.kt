// Stand-in for Compose runtime Composer, Applier, Updater and the ComposablesKt/ComposerKt members that compiled composables call.
package androidx.compose.runtime

interface Applier

open class Composer {
    val applier: Any? = object : Applier {}
    /**
     * changed always reports true here, unlike Compose, which compares against the stored value.
     */
    fun changed(value: Any?): Boolean = true
    fun changed(value: Int): Boolean = true
    var skipping = false
    fun skipToGroupEnd() {}
    fun startReplaceableGroup(key: Int) {}
    fun endReplaceableGroup() {}
    fun endNode() {}
    val currentCompositionLocalMap: Any? get() = null
    fun startReusableNode() {}
    val inserting: Boolean get() = false
    fun createNode(factory: Function0<Any?>) {}
    fun useNode() {}
    val compoundKeyHash: Int get() = 0
    /**
     * Returns the key hash, not a remembered value.
     */
    fun rememberedValue(): Any? = compoundKeyHash
}

object Updater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: (Any?, Any?) -> Unit) = setter(composer, value)
}

object ComposablesKt {
    @JvmStatic
    fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

    @JvmStatic
    fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")
}

object ComposerKt {
    @JvmField val a_5: Any = Any()
}
