/*
 * Converts calendar days to and from a day number that starts at 1 on the earliest day. It also
 * compares days and formats dates for database comparison. Day counts ignore the time of day,
 * because both calendars are moved to midnight before they are subtracted.
 */
package br.com.solnevik.core.domain.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val MINUTE_TO_HOUR = 60
const val HOUR_TO_DAY = 24
const val SECOND_TO_MINUTE = 60

const val MILLI_TO_SECOND = 1000
const val PATTERN_FULL_DATE_WITHOUT_HOUR = "yyyy-MM-dd"

/**
 * This year is used by getEarliestDayCalendar as the year of day number 1.
 */
const val GREGORIAN_CALENDAR_EARLIEST_YEAR = 1970

/**
 * Only the year, month and day are set; the current time of day and time zone stay, and
 * daysBetween removes the time.
 */
fun getEarliestDayCalendar(): Calendar =
    Calendar.getInstance().apply {
        set(Calendar.YEAR, GREGORIAN_CALENDAR_EARLIEST_YEAR)
        set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.DAY_OF_MONTH, 1)
    }

/**
 * Adding one makes the earliest day 1; only the calendar dates count, not the time of day.
 */
fun Calendar.getUniqueIntDay() = daysBetween(getEarliestDayCalendar(), this) + 1

/**
 * This is the inverse of getUniqueIntDay: 1 gives the earliest day and 2 the day after it.
 */
fun getCalendarDayBetweenEarliestDate(uniqueIntDay: Int) =
    getEarliestDayCalendar().addDays(uniqueIntDay - 1)

/**
 * The receiver is cloned so it stays unchanged; a negative count moves backward.
 */
fun Calendar.addDays(days: Int): Calendar =
    (clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, days) }

/**
 * Rounding absorbs days of 23 or 25 hours: 23 hours divided by 24 hours is about 0.958, which
 * rounds to 1 day.
 */
fun daysBetween(earliestDate: Calendar, dateToCompare: Calendar): Int =
    Math.round((dateToCompare.startOfDay().timeInMillis - earliestDate.startOfDay().timeInMillis).toDouble() /
            (MILLI_TO_SECOND * SECOND_TO_MINUTE * MINUTE_TO_HOUR * HOUR_TO_DAY)).toInt()

private fun Calendar.startOfDay(): Calendar =
    (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

/**
 * Only the year and day of year are compared, so the time of day is ignored.
 */
fun Calendar.isSameDay(dayToCompare: Calendar) =
    get(Calendar.DAY_OF_YEAR) == dayToCompare.get(Calendar.DAY_OF_YEAR) &&
            get(Calendar.YEAR) == dayToCompare.get(Calendar.YEAR)

fun Calendar.toDatabaseCompareDateWithoutHourString(): String =
    databaseCompareDateWithoutHourFormat().format(this.time)

/**
 * A new formatter is made on each call, so no SimpleDateFormat instance is shared between threads.
 */
fun databaseCompareDateWithoutHourFormat(): DateFormat =
    SimpleDateFormat(PATTERN_FULL_DATE_WITHOUT_HOUR, Locale.getDefault())
