/*
 * Holds the notification token in a private preferences file named FirebaseNotification. Saving
 * overwrites the previous token with a synchronous commit.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class FirebaseNotificationSharedPreferences(private val preferences: SharedPreferences) {
    companion object {
        const val FIREBASE_NOTIFICATION_PREFERENCES = "FirebaseNotification"
        fun instanceUserPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                FIREBASE_NOTIFICATION_PREFERENCES,
                Context.MODE_PRIVATE
            )

        const val NOTIFICATION_TOKEN = "NotificationToken"
    }

    private val editor: Editor = preferences.edit()

    /**
     * orEmpty keeps the result non-null, so a token that was never saved reads as "".
     */
    fun getNotificationToken(): String = preferences.getString(NOTIFICATION_TOKEN, "").orEmpty()

    fun saveNotificationToken(token: String) {
        editor.putString(NOTIFICATION_TOKEN, token).commit()
    }
}
