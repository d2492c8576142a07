/*
 * Sets or clears the light status-bar flag on an activity's window, leaving the other system UI
 * flags as they are. Either Config switch turns it on, and enabled starts true. Each factory
 * returns a new instance with its own Config.
 */
package app.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/** Status-bar style of one screen. */
class UiUtils private constructor(private val activity: Activity?) {
    class Config {
        var enabled = true
        var isThemeEnabled = false
    }

    val config = Config()

    fun setEnabled(enabled: Boolean): UiUtils {
        config.enabled = enabled
        apply()
        return this
    }

    fun apply() {
        // A fragment with no activity yields null here, and apply() then does nothing.
        val decor = activity?.window?.decorView ?: return
        val light = config.enabled || config.isThemeEnabled
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    companion object {
        @JvmStatic fun of(fragment: Fragment) = UiUtils(fragment.activity)
        @JvmStatic fun from(fragment: Fragment) = of(fragment)
        @JvmStatic fun getInstance(activity: Activity) = UiUtils(activity)

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val res = activity.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            // Looks up the platform status_bar_height dimension; 0 if it is absent.
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }
    }
}
