/*
 * Persists a WorksFilter as Gson JSON under the key in workFilterName. Reads return null when no
 * JSON or an empty string is stored. cleanFields loads the stored filter, resets it and writes it
 * back, and it writes nothing when no filter is stored. Every write uses apply, so it is
 * asynchronous.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.SharedPreferences

import br.com.jalvanex.formapp.util.WorksFilter

import com.google.gson.Gson

class WorksFilterSharedPref(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {

    private val workFilterName = "WorksFilter"

    companion object {
        const val CONFIG_DATE = 1
        const val CONFIG_ACCOUNT = 2
        const val CONFIG_PROJECT = 3
        const val worksFilterTable = "WorksFilterTable"
    }

    fun saveWorkPreferences(editor: SharedPreferences.Editor, json: String) {
        editor.putString(workFilterName, json)
        editor.apply()
    }

    fun getWorksFilter(): WorksFilter? {
        val json = preferences.getString(workFilterName,"")

        // fromJson builds a new object on each call, so changes to the returned filter are not
        // stored until they are saved again.
        return if(json.isNullOrEmpty()) {null} else {gson.fromJson(json,WorksFilter::class.java)}
    }

    /**
     * The default false calls resetFieldsExceptSearchText, and true calls resetAllFields.
     */
    fun cleanFields(clearAllFilterAndRestoreDate:Boolean= false){
        val editor = preferences.edit()
        val worksFilter = getWorksFilter()

        if(worksFilter != null){
            if(clearAllFilterAndRestoreDate){
                worksFilter.resetAllFields()
            } else {
                worksFilter.resetFieldsExceptSearchText()
            }

            val json : String = gson.toJson(worksFilter)
            editor.putString(workFilterName, json)
            editor.apply()
        }
    }

    fun saveWorksFilter(worksFilter: WorksFilter){
        val json : String = gson.toJson(worksFilter)
        val editor = preferences.edit()
        editor.putString(workFilterName, json)
        editor.apply()
    }
}
