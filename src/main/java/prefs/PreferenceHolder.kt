/*
 * Reads and writes go straight to utils.PreferencesHolder.preferences, so both names share one
 * SharedPreferences instance.
 */
package prefs

import android.content.SharedPreferences

object PreferenceHolder {
    var preferences: SharedPreferences
        get() = utils.PreferencesHolder.preferences
        set(value) {
            utils.PreferencesHolder.preferences = value
        }
}
