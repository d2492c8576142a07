/*
 * Holds only the last keyword given to selectKeyword, replacing any earlier one.
 */
package adapter

import model.Keyword

class KeywordAdapter {
    var selected: Keyword? = null

    fun selectKeyword(keyword: Keyword) {
        selected = keyword
    }

    class KeywordViewHolder(@JvmField val adapter: KeywordAdapter)
}
