package app.category

import b1.l_2

class SurfaceContent(val owner: CategoryFragment) : Function2<l_2?, Int, Unit> {


    override fun invoke(composer: l_2?, changed: Int) {
        // composer is dereferenced only when changed masked by 11 equals 2; otherwise it is passed
        // on as received.
        if (changed and 11 == 2 && composer!!.r()) {
            composer.z()
            return
        }
        y0.u_2.a(
            androidx.compose.foundation.layout.b_2.b(androidx.compose.ui.e_2.a_2.c, 0.0f, 1),
            null,
            0L,
            0L,
            0.0f,
            i1.c_2.a(composer, -353554140, true, SettingsButtonContent(owner)),
            composer,
            1572870,
            62,
        )
    }
}
