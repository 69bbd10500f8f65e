/*
 * Stores one boolean flag under keyInstalledApp in a private preferences file. getInstalledApp
 * returns false until saveInstalledApp writes a value, which it commits synchronously through the
 * editor created at construction.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class InstalledAppSharedPref(private val preferences: SharedPreferences) {
    companion object {
        const val INSTALLED_APP_SHARED_PREFERENCES = "InstalledAppSharedPreferences"
        /**
         * Opens the file in private mode; pass the result to the constructor.
         */
        fun installedAppVersionSharedPref(context: Context): SharedPreferences =
            context.getSharedPreferences(
                INSTALLED_APP_SHARED_PREFERENCES,
                Context.MODE_PRIVATE
            )

        const val KEY_INSTALLED_APP = "keyInstalledApp"
        const val DEFAULT_VALUE = false
    }

    private val editor: Editor = preferences.edit()

    fun getInstalledApp(): Boolean {
        return preferences.getBoolean(KEY_INSTALLED_APP, DEFAULT_VALUE)
    }

    fun saveInstalledApp(installedApp: Boolean) {
        editor.putBoolean(KEY_INSTALLED_APP, installedApp).commit()
    }
}
