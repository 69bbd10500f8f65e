/*
 * Persists one user setting, whether photos are copied to the gallery automatically, in a private
 * SharedPreferences file that the companion opens by name. Reads fall back to true, so the setting
 * counts as on until something saves false.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class AppUserPreferencesSharedPref(private val preferences: SharedPreferences) {
    companion object {
        const val APP_USER_PREFERENCES = "AppUserPreferences"

        const val COPY_PHOTO_TO_GALLERY_AUTOMATICALLY = "copyPhotoToGalleryAutomatically"

        /**
         * Opens the file named by APP_USER_PREFERENCES in private mode; pass the result to the
         * constructor.
         */
        fun instanceUserPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                APP_USER_PREFERENCES,
                Context.MODE_PRIVATE
            )
    }

    private val editor: Editor = preferences.edit()

    fun isToCopyPhotoToGalleryAutomatically(): Boolean =
        preferences.getBoolean(COPY_PHOTO_TO_GALLERY_AUTOMATICALLY, true)

    fun saveCopyPhotoToGalleryAutomatically(hasPhotoWithDatedToday: Boolean) {
        // commit writes synchronously on the calling thread, and the parameter value is stored as
        // the flag unchanged.
        editor.putBoolean(COPY_PHOTO_TO_GALLERY_AUTOMATICALLY, hasPhotoWithDatedToday).commit()
    }
}
