// Stand-in for Compose runtime ComposableLambdaKt under its obfuscated name i1.c_2: returns the block itself.
package i1

object c_2 {
    @JvmStatic
    fun a(composer: b1.l_2?, key: Int, tracked: Boolean, block: Function2<b1.l_2?, Int, Unit>): Function2<b1.l_2?, Int, Unit> = block

    @JvmStatic
    fun b(key: Int, tracked: Boolean, block: Function3<p0.g_2, b1.l_2, Int, Unit>): Any = block
}
