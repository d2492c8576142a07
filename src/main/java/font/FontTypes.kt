/*
 * Font descriptors in which style and synthesis are plain ints: the two objects compare such ints
 * by equality and turn them into labels, while FontLoader produces a Typeface from a name or the
 * default for a weight and style.
 */
package font

import android.graphics.Typeface

abstract class FontFamily(val canLoadSynchronously: Boolean)

class FontName(val name: String?)

interface FontLoader {
    fun load(name: FontName, fontWeight: FontWeight, style: Int): Typeface
    fun loadDefault(fontWeight: FontWeight, style: Int): Typeface
}

object FontStyle {
    fun matches(style: Int, other: Int): Boolean = style == other
    /**
     * Only 0 and 1 have labels; for example, describe(2) returns "Invalid".
     */
    fun describe(style: Int): String = when (style) {
        0 -> "Normal"
        1 -> "Italic"
        else -> "Invalid"
    }
}

object FontSynthesis {
    fun matches(synthesis: Int, other: Int): Boolean = synthesis == other
    /**
     * Values 0 to 3 are named; anything else, negative values included, is "Invalid".
     */
    fun describe(synthesis: Int): String = when (synthesis) {
        0 -> "None"
        1 -> "Weight"
        2 -> "Style"
        3 -> "All"
        else -> "Invalid"
    }
}
