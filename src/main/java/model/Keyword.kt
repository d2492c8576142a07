/*
 * A data class, so two keywords are equal exactly when their names are equal.
 */
package model

data class Keyword(val name: String)
