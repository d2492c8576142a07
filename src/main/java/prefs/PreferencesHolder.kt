/*
 * Read-only view of utils.PreferencesHolder.preferences; @JvmStatic lets Java code call it as a
 * static getter.
 */
package prefs

import android.content.SharedPreferences

object PreferencesHolder {
    @JvmStatic
    val preference: SharedPreferences
        get() = utils.PreferencesHolder.preferences
}
