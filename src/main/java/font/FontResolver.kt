/*
 * Hooks to adjust font family, weight, style and synthesis; each default returns its input
 * unchanged, and Default overrides none of them.
 */
package font

interface FontResolver {
    
    fun resolveFamily(fontFamily: FontFamily?): FontFamily? = fontFamily

    
    fun resolveWeight(fontWeight: FontWeight): FontWeight = fontWeight

    
    fun resolveStyle(style: Int): Int = style

    
    fun resolveSynthesis(synthesis: Int): Int = synthesis

    companion object {
        val Default = object : FontResolver {}
    }
}
