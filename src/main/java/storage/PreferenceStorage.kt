package storage

import android.content.SharedPreferences

/** Reads and writes the app's settings in the given shared preferences. */
class PreferenceStorage(private val preferences: SharedPreferences) {
    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background; reads made afterwards already see the new value.
        preferences.edit().putBoolean(key, value).apply()
    }
}
