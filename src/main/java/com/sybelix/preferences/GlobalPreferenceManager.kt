package com.sybelix.preferences

import android.content.Context
import android.content.SharedPreferences

object GlobalPreferenceManager {
    private var prefs: SharedPreferences? = null

    fun isInitialized(): Boolean = prefs != null

    fun init(context: Context) {
        prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences = prefs ?: throw IllegalStateException("GlobalPreferenceManager is not initialized")
}
