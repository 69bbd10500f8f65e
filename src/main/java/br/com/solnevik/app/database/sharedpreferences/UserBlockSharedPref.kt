/*
 * Stores and reads one block flag in a SharedPreferences file that instanceUserBlockSharedPref
 * opens privately. Writes go through an editor made once at construction and commit synchronously.
 * Reads return false when the key was never saved.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

class UserBlockSharedPref(private val preferences: SharedPreferences) {

    private val editor = preferences.edit()

    companion object {
        const val USER_BLOCK_SHARED_PREF = "userBlockSharedPreferences"
        const val KEY_USER_IS_BLOCKED = "keyUserIsBlocked"

        fun instanceUserBlockSharedPref(context: Context): SharedPreferences {
            return context.getSharedPreferences(USER_BLOCK_SHARED_PREF, Context.MODE_PRIVATE)
        }
    }

    fun saveUserHasBlocked(value:Boolean){
        editor.putBoolean(KEY_USER_IS_BLOCKED, value).commit()
    }

    fun getUserHasBlocked():Boolean{
        return preferences.getBoolean(KEY_USER_IS_BLOCKED, false)
    }
}
