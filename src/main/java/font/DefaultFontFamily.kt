/*
 * Sealed base for default font families, which all pass true to the FontFamily constructor.
 */
package font

sealed class DefaultFontFamily() : FontFamily(true)
