/*
 * Records in-app update state in a private preferences file: which update type was started, and a
 * date string for when the user last did not update. Both values are plain strings; the VALUE_
 * constants give the type names and the fallbacks read before anything is saved.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class InAppUpdateSharedPref(private val preferences: SharedPreferences) {
    companion object {
        const val IN_APP_UPDATE_SHARED_PREFERENCES = "inAppSharedPreferences"
        fun instanceInAppUpdateSharedPref(context: Context): SharedPreferences =
            context.getSharedPreferences(
                IN_APP_UPDATE_SHARED_PREFERENCES,
                Context.MODE_PRIVATE
            )

        /**
         * Key plus the three type values; EmptyType is also what reads return when nothing is
         * stored.
         */
        const val KEY_UPDATE_STARTED_TYPE = "keyUpdateStartedType"
        const val VALUE_EMPTY_TYPE = "EmptyType"
        const val VALUE_IMMEDIATE_TYPE = "ImmediateType"
        const val VALUE_FLEXIBLE_TYPE = "FlexibleType"

        /**
         * The date is stored as whatever string the caller passes, and EmptyDate is read back when
         * none was saved.
         */
        const val KEY_LAST_DATE_USER_NOT_UPDATE = "keyLastDateUserNotUpdate"
        const val VALUE_EMPTY_DATE = "EmptyDate"
    }

    private val editor: Editor = preferences.edit()

    fun saveUpdateStartedType(type: String) {
        editor.putString(KEY_UPDATE_STARTED_TYPE, type).commit()
    }

    fun getUpdateStartedType(): String {
        // The elvis fallback keeps the result non-null even if the stored value comes back null.
        return preferences.getString(KEY_UPDATE_STARTED_TYPE, VALUE_EMPTY_TYPE) ?: VALUE_EMPTY_TYPE
    }

    fun saveLastDateUserNotUpdated(date: String) {
        editor.putString(KEY_LAST_DATE_USER_NOT_UPDATE, date).commit()
    }

    fun getLastDateUserNotUpdated(): String {
        return preferences.getString(KEY_LAST_DATE_USER_NOT_UPDATE, VALUE_EMPTY_DATE)
            ?: VALUE_EMPTY_DATE
    }
}
