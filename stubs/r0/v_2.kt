// Stand-in for Compose foundation LazyGridItemScope under its obfuscated name r0.v_2.
package r0

typealias v_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
