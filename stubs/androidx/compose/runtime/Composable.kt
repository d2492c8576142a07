// Stand-in for Compose runtime @Composable (androidx.compose.runtime); no compiler plugin, a plain marker.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class Composable
