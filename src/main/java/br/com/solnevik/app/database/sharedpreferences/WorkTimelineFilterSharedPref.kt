/*
 * Keeps a WorkTimelineFilter as Gson JSON under one key. save and clearFields each take a fresh
 * editor and pass it to savePreferences. getWorkTimelineFilter returns null when nothing or an
 * empty string is stored, and clearFields does nothing in that case. Otherwise clearFields loads
 * the filter, calls clear on it and stores it back.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.SharedPreferences

import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter

import com.google.gson.Gson

class WorkTimelineFilterSharedPref(private val preferences: SharedPreferences, private val gson: Gson) {

    companion object {
        const val WORK_TIMELINE_FILTER_TABLE_NAME = "WorkTimelineFilterTable"
        const val WORK_TIMELINE_FILTER_KEY = "WorkTimelineFilterKey"
    }

    fun savePreferences(editor: SharedPreferences.Editor, value: String) {
        editor.putString(WORK_TIMELINE_FILTER_KEY, value)
        // apply returns before the disk write finishes, but the new string is visible to later
        // reads at once.
        editor.apply()
    }

    fun getWorkTimelineFilter(): WorkTimelineFilter?{

        val json = preferences.getString(WORK_TIMELINE_FILTER_KEY,"")

        return if(json.isNullOrEmpty()){
            null
        }else{
            gson.fromJson(json,WorkTimelineFilter::class.java)
        }
    }

    fun clearFields() {
        val editor = preferences.edit()
        val workTimelineFilter = getWorkTimelineFilter()

        if(workTimelineFilter != null) {
            workTimelineFilter.clear()
            val json: String = gson.toJson(workTimelineFilter)
            savePreferences(editor, json)
        }
    }

    fun save(workTimelineFilter: WorkTimelineFilter){
        val json = gson.toJson(workTimelineFilter)
        val editor = preferences.edit()
        savePreferences(editor,json)
    }
}
