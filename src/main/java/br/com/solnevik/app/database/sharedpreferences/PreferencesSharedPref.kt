/*
 * Stores the signed-in user's email and id in a private preferences file. saveUserPreferences
 * writes both in one commit, so readers see them change together.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class PreferencesSharedPref(private val preferences: SharedPreferences) {
    companion object {
        const val PREFERENCES = "Preferences"
        fun instanceUserPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                PREFERENCES,
                Context.MODE_PRIVATE
            )

        const val USER_EMAIL = "user_email"
        const val USER_ID = "user_id"
    }

    private val editor: Editor = preferences.edit()

    fun saveUserPreferences(email: String, userId: Int) {
        editor.putString(USER_EMAIL, email)
            .putInt(USER_ID, userId)
            .commit()
    }

    /**
     * Null when no email has been saved.
     */
    fun userEmail(): String? = preferences.getString(USER_EMAIL, null)

    /**
     * Returns 0 when no id was saved, so 0 means no stored id.
     */
    fun userId() = preferences.getInt(USER_ID, 0)
}
