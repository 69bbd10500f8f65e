/*
 * Persists one blocked flag for the user in its own private preferences file, and it reads back as
 * false until a value is saved.
 */
package br.com.solnevik.shared.preferences.repository

import android.content.Context
import android.content.SharedPreferences

class UserBlockSharedPref(private val preferences: SharedPreferences) {
    val editor = preferences.edit()

    companion object {
        const val USER_BLOCK_SHARED_PREF = "userBlockSharedPreferences"
        const val KEY_USER_IS_BLOCKED = "keyUserIsBlocked"
        fun instanceUserBlockSharedPref(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                USER_BLOCK_SHARED_PREF,
                Context.MODE_PRIVATE
            )
        }
    }

    fun getUserHasBlocked() = preferences.getBoolean(KEY_USER_IS_BLOCKED, false)

    fun saveUserHasBlocked(hasBlocked: Boolean) {
        // Writes through the shared editor and commits synchronously, so getUserHasBlocked sees
        // the new value right after.
        editor.putBoolean(KEY_USER_IS_BLOCKED, hasBlocked).commit()
    }
}
