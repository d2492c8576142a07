// Stand-in for Compose ui PainterResources under its obfuscated name j2.b_2.
package j2

object b_2 {
    @JvmStatic
    fun a(id: Int, composer: b1.l_2?, changed: Int) = androidx.compose.ui.res.painterResource(id)
}
