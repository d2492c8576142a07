/*
 * Generic alias so that utils.PreferencesHolder<T> can be named from this package.
 */
package prefs

typealias PreferenceDelegate<T> = utils.PreferencesHolder<T>
