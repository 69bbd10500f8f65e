/*
 * Converts between Calendar or Date values and text in a single millisecond pattern, so values
 * written and read back use the same format.
 */
package br.com.solnevik

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val PATTERN_FULL_DATE_HOUR_MILLI = "yyyy-MM-dd HH:mm:ss.SSS"

/**
 * A new formatter is made on each call, so no instance is shared between threads.
 */
private fun simpleDateFormat(): DateFormat = SimpleDateFormat(PATTERN_FULL_DATE_HOUR_MILLI, Locale.getDefault())

fun Calendar.toFormatRoomDB(): String = simpleDateFormat().format(this.time)

fun String.toSolnevikCalendar(): Calendar? {
    var date: Date? = null
    try {
        date = simpleDateFormat().parse(this)
    } catch (e: ParseException) {
        println()
    }
    // Returns null when the text does not match the pattern.
    return date?.let { Calendar.getInstance().apply { this.time = it } }
}

fun Calendar.toSolnevikString(): String {
    return this.toFormatRoomDB()
}

fun Date.toFormatRoomDB(): String = SimpleDateFormat(PATTERN_FULL_DATE_HOUR_MILLI, Locale.getDefault()).format(this)
