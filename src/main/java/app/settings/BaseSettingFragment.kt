/*
 * An open, empty Fragment that setting screens can extend.
 */
package app.settings

import androidx.fragment.app.Fragment

open class BaseSettingFragment : Fragment()
