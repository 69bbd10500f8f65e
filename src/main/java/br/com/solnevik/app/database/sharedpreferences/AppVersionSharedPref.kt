/*
 * Remembers the last app version code in its own private preferences file. A caller can compare
 * getLastAppVersionCode with the running version and then call saveLastAppVersionCode; before any
 * save the read returns 0.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class AppVersionSharedPref(private val preferences: SharedPreferences) {
    companion object {
        const val APP_VERSION_SHARED_PREFERENCES = "AppVersionSharedPreferences"
        fun instanceAppVersionSharedPref(context: Context): SharedPreferences =
            context.getSharedPreferences(
                APP_VERSION_SHARED_PREFERENCES,
                Context.MODE_PRIVATE
            )

        const val KEY_APP_VERSION = "keyAppVersion"
        const val DEFAULT_VALUE = 0
    }

    /**
     * One Editor is created at construction and reused by every save.
     */
    private val editor: Editor = preferences.edit()

    fun getLastAppVersionCode(): Int {
        return preferences.getInt(KEY_APP_VERSION, DEFAULT_VALUE)
    }

    fun saveLastAppVersionCode(versionCode: Int) {
        // commit writes synchronously before returning.
        editor.putInt(KEY_APP_VERSION, versionCode).commit()
    }
}
