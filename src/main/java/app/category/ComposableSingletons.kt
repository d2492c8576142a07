package app.category

import b1.l3
import com.hchw.huancaihuajian.R
import kotlin.jvm.functions.Function3
import m0.h0_2
import m0.i0_2
import m0.j0_2

/**
 * Both cards build the same row. Only the drawable, the label, the last image modifier value and
 * the first image padding value differ.
 */
object ComposableSingletons {
    /**
     * The body is replaced by composer.z() only when changed masked with 0x51 is exactly 16 and
     * composer.r() is true. For example, changed 17 masks to 17, so the full body runs.
     */
    @JvmField
    var addWatermarkCard: Function3<p0.g_2, b1.l_2, Int, Unit> =
        i1.c_2.b(-784549707, false) { it: p0.g_2, composer: b1.l_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.r()) {
                composer.z()
            } else {
                b1.v_2.a_5
                val modifierCompanion = androidx.compose.ui.e_2.a_2.c
                val rowModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 0f, 1)
                val verticalAlignment = m1.b_2.a_2.e
                p0.a_2.a
                val horizontalArrangement = p0.a_2.g
                // This is the first of three composer.e calls in the body, and three composer.K
                // calls close the body, so add or remove them in pairs.
                composer.e(693286680)
                val measurePolicy = p0.x_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                composer.e(-1323940314)
                val currentCompositeKeyHash = b1.i_2.a(composer, 0)
                val currentCompositionLocalMap = composer.D()
                val constructor = g2.e_2.a_2.b_4
                val modifierMaterializer = e2.n_2.a(rowModifier)
                // The row is built only when composer.t() is a b1.e_2. Otherwise b1.i_2.b() runs
                // and a NullPointerException ends the call.
                if (composer.t() !is b1.e_2) {
                    b1.i_2.b()
                    throw NullPointerException()
                } else {
                    composer.q()
                    // composer.m() decides between composer.w(constructor) and composer.G(). Both
                    // paths then set the same measure policy and composition locals.
                    if (composer.m()) {
                        composer.w(constructor)
                    } else {
                        composer.G()
                    }
                    l3.b(composer, measurePolicy, g2.e_2.a_2.f_4)
                    l3.b(composer, currentCompositionLocalMap, g2.e_2.a_2.e_4)
                    val setCompositeKeyHash = g2.e_2.a_2.i
                    // The hash is written only when composer.m() is true or composer.f() differs
                    // from it, so an unchanged hash is not written again.
                    if (composer.m() || composer.f() != currentCompositeKeyHash) {
                        i0_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    modifierMaterializer.invoke(h0_2.a(composer, "composer", composer), composer, 0)
                    composer.e(2058660585)
                    // spacing is passed to both modifier calls below, as the first value for the
                    // image and the fourth for the text, so changing it moves both.
                    val spacing = 10f
                    // The last argument is 60f here and 42f in mosaicCard.
                    val imageModifier = androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.a_2.e(modifierCompanion, spacing, 0f, 0f, 0f, 14), 60f
                    )
                    // The same label string is passed to the image call and the text call, so keep
                    // the two copies identical.
                    j0_2.a(
                        j2.b_2.a(R.drawable.icon_add_water, composer, 0), "添加水印", imageModifier,
                        null, null, 0f, null, composer, 440, 120
                    )
                    val textModifier = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 0f, 0f, 24f, spacing, 3)
                    val fontSize = y2.p_2.b(14)
                    y0.v_2.b(
                        "添加水印",
                        textModifier,
                        r1.y_2.c(4294967295L),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131056
                    )
                    // composer.L() sits between two composer.K() calls. Together with the K()
                    // below, the three K() calls match the three e() calls.
                    composer.K()
                    composer.L()
                    composer.K()
                }
                composer.K()
            }
        } as Function3<p0.g_2, b1.l_2, Int, Unit>

    /**
     * This uses the same steps as addWatermarkCard, with 20f as the first image padding value, 42f
     * as the last image value, and 10f written out for the text.
     */
    @JvmField
    var mosaicCard: Function3<p0.g_2, b1.l_2, Int, Unit> =
        i1.c_2.b(-1601153172, false) {
            it: p0.g_2, composer: b1.l_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.r()) {
                composer.z()
            } else {
                b1.v_2.a_5
                val modifierCompanion = androidx.compose.ui.e_2.a_2.c
                val rowModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 0f, 1)
                val verticalAlignment = m1.b_2.a_2.e
                p0.a_2.a
                val horizontalArrangement = p0.a_2.g
                composer.e(693286680)
                val measurePolicy = p0.x_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                composer.e(-1323940314)
                val currentCompositeKeyHash = b1.i_2.a(composer, 0)
                val currentCompositionLocalMap = composer.D()
                val constructor = g2.e_2.a_2.b_4
                val modifierMaterializer = e2.n_2.a(rowModifier)
                if (composer.t() !is b1.e_2) {
                    b1.i_2.b()
                    throw NullPointerException()
                } else {
                    composer.q()
                    if (composer.m()) {
                        composer.w(constructor)
                    } else {
                        composer.G()
                    }
                    l3.b(composer, measurePolicy, g2.e_2.a_2.f_4)
                    l3.b(composer, currentCompositionLocalMap, g2.e_2.a_2.e_4)
                    val setCompositeKeyHash = g2.e_2.a_2.i
                    if (composer.m() || composer.f() != currentCompositeKeyHash) {
                        i0_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    modifierMaterializer.invoke(h0_2.a(composer, "composer", composer), composer, 0)
                    composer.e(2058660585)
                    val imageModifier = androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.a_2.e(modifierCompanion, 20f, 0f, 0f, 0f, 14), 42f
                    )
                    // The label string appears here and in the text call, so edit both together.
                    j0_2.a(
                        j2.b_2.a(R.drawable.icon_msk, composer, 0), "马赛克", imageModifier, null, null,
                        0f, null, composer, 440, 120
                    )
                    val textModifier = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 0f, 0f, 24f, 10f, 3)
                    val fontSize = y2.p_2.b(14)
                    y0.v_2.b(
                        "马赛克",
                        textModifier,
                        r1.y_2.c(4294967295L),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131056
                    )
                    composer.K()
                    composer.L()
                    composer.K()
                }
                composer.K()
            }
        } as Function3<p0.g_2, b1.l_2, Int, Unit>

}
