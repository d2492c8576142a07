package app.settings

import androidx.fragment.app.n_2

open class BaseSettingFragment : n_2()
