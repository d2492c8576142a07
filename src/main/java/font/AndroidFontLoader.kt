/*
 * Turns a font name, weight and style into an Android Typeface; load and loadDefault both go
 * through createTypeface, which reuses the default typeface when nothing is asked of it.
 */
package font

import android.graphics.Typeface

class AndroidFontLoader : FontLoader {
    override fun load(name: FontName, fontWeight: FontWeight, style: Int): Typeface {
        return createTypeface(name.name, fontWeight, style)
    }

    fun createTypeface(
        familyName: String?,
        fontWeight: FontWeight,
        style: Int
    ): Typeface {
        // Only style 0 with Regular weight and a null or empty family returns Typeface.DEFAULT as
        // it is. Every other request derives a typeface from the named family, or from DEFAULT,
        // with the numeric weight, and it is italic when FontStyle.matches(style, 1).
        return if (!FontStyle.matches(style, 0) ||
            fontWeight != FontWeight.Regular ||
            familyName?.isNotEmpty() == true
        ) {
            Typeface.create(
                if (familyName != null) Typeface.create(familyName, Typeface.NORMAL) else Typeface.DEFAULT,
                fontWeight.weight,
                FontStyle.matches(style, 1)
            )
        } else {
            Typeface.DEFAULT
        }
    }

    override fun loadDefault(fontWeight: FontWeight, style: Int): Typeface {
        return createTypeface(null, fontWeight, style)
    }
}
