// Stand-in for Compose ui-graphics ColorKt under its obfuscated name r1.y_2: the ARGB value itself.
package r1

object y_2 {
    @JvmStatic
    fun c(value: Long): Long = value
}
