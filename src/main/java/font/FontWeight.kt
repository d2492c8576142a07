/*
 * A font weight from 1 to 1000 that is compared, hashed and equated by its number alone, with
 * named constants for common weights.
 */
package font

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // FontWeight(0) or FontWeight(1001) throws IllegalArgumentException carrying the message
        // below.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {

        val Normal = FontWeight(400)

        
        val Medium = FontWeight(500)

        val SemiBold = FontWeight(600)

        val Light = FontWeight(300)

        /**
         * Regular and MediumAlias are the same instances as Normal and Medium, so each pair is
         * both equal and identical.
         */
        val Regular = Normal

        val MediumAlias = Medium

        val Bold = FontWeight(700)

        /**
         * Nine weights in ascending order from 100 to 900, reusing the named constants for 300
         * through 700.
         */
        val AllWeights: List<FontWeight> = listOf(
            FontWeight(100),
            FontWeight(200),
            Light,
            Regular,
            MediumAlias,
            SemiBold,
            Bold,
            FontWeight(800),
            FontWeight(900)
        )
    }
}
