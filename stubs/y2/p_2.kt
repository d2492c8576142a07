// Stand-in for Compose ui-unit TextUnitKt under its obfuscated name y2.p_2: sp kept as a plain number.
package y2

object p_2 {
    @JvmStatic
    fun b(value: Int): Long = value.toLong()
}
