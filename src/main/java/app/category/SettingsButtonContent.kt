package app.category

import b1.l_2

class SettingsButtonContent(val owner: CategoryFragment) : Function2<l_2?, Int, Unit> {


    override fun invoke(composer: l_2?, changed: Int) {
        // composer is dereferenced only when changed masked by 11 equals 2.
        if (changed and 11 == 2 && composer!!.r()) {
            composer.z()
            return
        }
        owner.content()
    }
}
