/*
 * The SharedPreferences call is chosen by runtime type: from the default when reading and from the
 * new value when writing, with String as the fallback for anything else. All delegates share one
 * preferences object in the companion, fetched from the current application on first use unless a
 * caller sets one first.
 */
package utils

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegate on the app's preferences file (named after the package). */
class PreferencesHolder<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // A null default takes the String branch; a default of any other unlisted type fails its
        // cast to String?.
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value as String?)
            }
            // apply updates memory at once and writes to disk later.
            apply()
        }
    }

    companion object {
        private var store: SharedPreferences? = null

        @JvmStatic
        var preferences: SharedPreferences
            get() = store ?: ActivityThread.currentApplication().let {
                it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE)
            }.also { store = it }
            set(value) {
                store = value
            }
    }
}
