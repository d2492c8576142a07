/*
 * A FontFamily created with false, whose equals treats any two instances as equal and whose
 * toString always reports a null typeface.
 */
package font

class LoadedFontFamily protected constructor(
) : FontFamily(false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=null)"
    }
}
