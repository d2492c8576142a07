/*
 * A property delegate that backs one Kotlin property with one key in the shared preferences
 * returned by GlobalPreferenceManager.getPrefs(). A read picks the typed getter from the runtime
 * type of the default, and a write picks the typed putter from the runtime type of the value. Only
 * Long, String, Int, Boolean and Float are handled.
 */
package com.sybelix.preferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NewSharePreferenceUtils<T>(private val name: String,private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>):T{
        val prefs = GlobalPreferenceManager.getPrefs()
        // For example, a delegate built with ("count", 0) takes the Int branch and returns
        // getInt("count", 0). A null default matches no branch and throws, even when T is
        // nullable.
        return when (defaultValue) {
            is Long   -> prefs.getLong(name, defaultValue)
            is String -> prefs.getString(name, defaultValue) ?: defaultValue
            is Int    -> prefs.getInt(name, defaultValue)
            is Boolean-> prefs.getBoolean(name, defaultValue)
            is Float  -> prefs.getFloat(name, defaultValue)
            else      -> throw IllegalArgumentException("不支持的类型: ${defaultValue?.javaClass?.simpleName}")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = GlobalPreferenceManager.getPrefs().edit()
        // A null value or an unsupported type throws before anything is put, so the editor is
        // dropped without being applied.
        when (value) {
            is Long   -> editor.putLong(name, value)
            is String -> editor.putString(name, value)
            is Int    -> editor.putInt(name, value)
            is Boolean-> editor.putBoolean(name, value)
            is Float  -> editor.putFloat(name, value)
            else -> throw IllegalArgumentException("不支持的类型: ${value?.javaClass?.simpleName}")
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // each assignment uses its own editor for its single key.
        editor.apply()
    }
}
