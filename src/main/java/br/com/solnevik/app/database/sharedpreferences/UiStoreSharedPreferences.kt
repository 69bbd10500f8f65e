/*
 * Keeps small form and screen UI state in the SharedPreferences passed in, such as a section
 * toggle flag, the open section position, the header state, a layout choice and a field-filled
 * flag. instanceUserPreferences opens the private file these keys live in. Every write puts a
 * value on the shared editor and commits it synchronously. Three getters store their default first
 * when the key is absent, so the key exists after the first read.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

class UiStoreSharedPreferences(private val preferences: SharedPreferences) {

    /**
     * Created once and reused by every write method; each method commits right after its put, so
     * no edit is left pending between calls.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    companion object {
        const val UI_STORE_PREFERENCES = "UiStorePreferences"
        const val LAST_TIME_HEADER_WAS_OPENED = "lastTimeHeaderWasOpened"
        const val NEW_SECTION_POSITION_OPEN = "newSectionPositionOpen"
        const val IS_TOGGLE_SECTION = "isToggleSection"
        const val FIELD_VALUE_IS_FILLED_BEFORE_OPEN = "fieldValueIsFilledBeforeOpenImageScreen"
        const val USE_NEW_SCREEN_LAYOUT = "userNewScreenLayout"

        // Opens the private preferences file named by UI_STORE_PREFERENCES, which is the kind of
        // instance the constructor expects.
        fun instanceUserPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(UI_STORE_PREFERENCES, Context.MODE_PRIVATE)
        }
    }

    fun isToggleSection():Boolean{
        return preferences.getBoolean(IS_TOGGLE_SECTION, false)
    }
    /**
     * Only sets the flag to true; within this class, only cleanFormSectionState sets it back to
     * false.
     */
    fun clickToggleAndOpenSomeSection(){
        editor.putBoolean(IS_TOGGLE_SECTION, true).commit()
    }

    fun getNewSectionPositionOpen(): Int{
        return preferences.getInt(NEW_SECTION_POSITION_OPEN, 0)
    }

    fun saveNewSectionPositionOpen(sectionPosition: Int){
        editor.putInt(NEW_SECTION_POSITION_OPEN, sectionPosition).commit()
    }

    /**
     * Resets four keys in a single commit: position 0, toggle false, header true and field flag
     * false.
     */
    fun cleanFormSectionState(){
        editor.putInt(NEW_SECTION_POSITION_OPEN, 0).putBoolean(IS_TOGGLE_SECTION, false)
            .putBoolean(LAST_TIME_HEADER_WAS_OPENED, true).putBoolean(FIELD_VALUE_IS_FILLED_BEFORE_OPEN, false)
            .commit()
    }

    fun fieldValueIsFilledBeforeOpenImageScreen():Boolean{
        // When the key is missing it is first saved as false, so the returned value is false
        // either way.
        if(!preferences.contains(FIELD_VALUE_IS_FILLED_BEFORE_OPEN)) setIfFieldValueIsFilledBeforeOpenImageScreen(false)

        return preferences.getBoolean(FIELD_VALUE_IS_FILLED_BEFORE_OPEN, false)
    }

    fun setIfFieldValueIsFilledBeforeOpenImageScreen(value: Boolean){
        editor.putBoolean(FIELD_VALUE_IS_FILLED_BEFORE_OPEN, value).commit()
    }

    fun isToUseNewScreenLayout():Boolean {
        // An absent key is persisted as true before reading, which matches the read default.
        if(!preferences.contains(USE_NEW_SCREEN_LAYOUT)) saveUseNewScreenLayout(true)

        return preferences.getBoolean(USE_NEW_SCREEN_LAYOUT, true)
    }

    fun saveUseNewScreenLayout(value: Boolean) {
        editor.putBoolean(USE_NEW_SCREEN_LAYOUT, value).commit()
    }

    fun lastTimeHeaderWasOpened():Boolean{
        // As with the layout flag, a missing key is written as true before it is read.
        if(!preferences.contains(LAST_TIME_HEADER_WAS_OPENED)) saveLastHeaderState(true)
        return preferences.getBoolean(LAST_TIME_HEADER_WAS_OPENED, true)
    }

    fun saveLastHeaderState(value: Boolean) {
        editor.putBoolean(LAST_TIME_HEADER_WAS_OPENED, value).commit()
    }
}
