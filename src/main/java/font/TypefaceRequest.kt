/*
 * Describes one typeface lookup by family, weight, style, synthesis and a resource-loader cache
 * key. equals compares every field, with the two ints compared through FontStyle.matches and
 * FontSynthesis.matches. toString prints those ints through their describe helpers.
 */
package font

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    /**
     * A null family or cache key contributes 0. Example: null family, weight 400, style 0,
     * synthesis 0 and a null key give 400, then 12400, 384400 and 11916400.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.weight
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (!FontStyle.matches(fontStyle, other.fontStyle)) return false
        if (!FontSynthesis.matches(fontSynthesis, other.fontSynthesis)) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${FontStyle.describe(fontStyle)}, " +
            "fontSynthesis=${FontSynthesis.describe(fontSynthesis)}, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
