/*
 * Stores a list of duplicate fields for each form local index as a Gson JSON string. Each index
 * gets its own key, made by appending the index to the prefix: index 7 gives
 * "DuplicateFormFillFields7". Loading decodes with a TypeToken so Gson knows the generic list
 * type.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.SharedPreferences
import br.com.solnevik.app.model.helper.HelperDuplicateFields
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DuplicateFormFillFieldsSharedPref(private val preferences: SharedPreferences, private val gson: Gson) {

    companion object{
        const val DUPLICATE_SHARED_PREF_NAME = "DuplicateSharedPref"
        const val CONTENT_NAME_PREFIX = "DuplicateFormFillFields"
    }

    fun loadDuplicateFields(formLocalIndex: Int):List<HelperDuplicateFields>{
        val contentName = "${CONTENT_NAME_PREFIX}${formLocalIndex}"
        // A missing key yields "", which Gson decodes to null; the return below turns that null,
        // or an empty list, into an empty list.
        val duplicateFormFillFields = preferences.getString(contentName,"")

        val type = object : TypeToken<List<HelperDuplicateFields>>(){}.type

        val duplicateFields = gson.fromJson<List<HelperDuplicateFields>>(duplicateFormFillFields,type)

        return if (duplicateFields.isNullOrEmpty()){ listOf() } else { duplicateFields }
    }

    fun saveDuplicateFields(formLocalIndex: Int, duplicateFields: List<HelperDuplicateFields>) {
        val contentName = "${CONTENT_NAME_PREFIX}${formLocalIndex}"
        val duplicateFormFillFields = gson.toJson(duplicateFields)

        // apply writes in the background, so saving does not block the caller.
        preferences.edit().apply {
            putString(contentName, duplicateFormFillFields)
            apply()
        }
    }
}
