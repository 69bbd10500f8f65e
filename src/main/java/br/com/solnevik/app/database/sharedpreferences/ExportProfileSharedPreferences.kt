/*
 * Saves the last used work and form fill export profiles as Gson JSON strings, plus the last used
 * email, in a preferences instance passed in. Both profile getters and both profile persisters
 * delegate to getExportProfileStoredWithinKey and persistProfileWithinKey, passing only a
 * different key. Writes go through one shared editor and commit synchronously.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import br.com.solnevik.remote.entity.export.profiles.NetworkExportProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the last export profiles used by the user and the last email used.
 */
class ExportProfileSharedPreferences(private val preferences: SharedPreferences, private val gson: Gson) {

    companion object {
        const val EXPORT_PROFILE_USER_PREFERENCES = "export_profile_user_preferences_2"
        const val LAST_USED_WORK_PROFILE_KEY = "LAST_USED_WORK_PROFILE_KEY"
        const val LAST_USED_FORM_FILL_PROFILE_KEY = "LAST_USED_FORM_FILL_PROFILE_KEY"
        const val LAST_USED_EMAIL = "last_user_email"
    }

    /**
     * Created once; persistCurrentEmail and persistProfileWithinKey call putString and commit on
     * it as separate steps.
     */
    private val editor: Editor = preferences.edit()

    /**
     * Reads the profile stored as JSON under the given key, or null when nothing is stored.
     */
    fun getExportProfileStoredWithinKey(key: String): NetworkExportProfile? {
        // The empty-string default marks a missing key, which the next check turns into null.
        val profile = preferences.getString(key, "")

        if (profile!!.isEmpty()) return null
        // The TypeToken gives Gson the target type for decoding.
        val type = object : TypeToken<NetworkExportProfile?>() {}.type
        return gson.fromJson<NetworkExportProfile>(profile, type)
    }

    fun getLastUsedEmail(): String? {
        // Returns "" rather than null when no email was saved.
        return preferences.getString(LAST_USED_EMAIL, "")
    }

    fun getLastUsedFormFillProfile(): NetworkExportProfile? {
        return getExportProfileStoredWithinKey(LAST_USED_FORM_FILL_PROFILE_KEY)
    }

    fun getLastUsedWorkProfile(): NetworkExportProfile? {
        return getExportProfileStoredWithinKey(LAST_USED_WORK_PROFILE_KEY)
    }

    fun persistCurrentEmail(email: String) {
        editor.putString(LAST_USED_EMAIL, email)
        editor.commit()
    }

    fun persistLastUsedFormFillProfile(networkExportProfile: NetworkExportProfile) {
        persistProfileWithinKey(networkExportProfile, LAST_USED_FORM_FILL_PROFILE_KEY)
    }

    fun persistLastUsedWorkProfile(networkExportProfile: NetworkExportProfile) {
        persistProfileWithinKey(networkExportProfile, LAST_USED_WORK_PROFILE_KEY)
    }

    /**
     * Overwrites any profile already under the key; the JSON written here is what
     * getExportProfileStoredWithinKey decodes.
     */
    fun persistProfileWithinKey(exportProfile: NetworkExportProfile, key: String) {
        val profile: String = gson.toJson(exportProfile)
        editor.putString(key, profile)
        editor.commit()
    }
}
