// Stand-in for Compose ui-text FontWeight.Companion under its obfuscated name r2.q_2 (field h).
package r2

object q_2 {
    @JvmField val h = font.FontWeight(800)
}
