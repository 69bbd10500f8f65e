package br.com.solnevik.app.util

import java.util.Calendar
import java.util.Date

object DateToCalendar {
    /**
     * Null stays null; otherwise a Calendar in the default time zone set to the same instant.
     */
    fun parse(date: Date?): Calendar? {
        if (date == null) return null
        return Calendar.getInstance().apply { time = date }
    }
}
