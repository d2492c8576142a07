// Stand-in for Compose foundation LazyItemScope under its obfuscated name q0.c_2.
package q0

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
