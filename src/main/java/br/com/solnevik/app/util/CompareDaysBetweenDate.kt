package br.com.solnevik.app.util

import org.joda.time.LocalDate
import org.joda.time.Period

object CompareDaysBetweenDate {
    fun compare(from: LocalDate, to: LocalDate): Int {
        // Period splits the span into years, months, weeks and days, and only the days field is
        // returned.
        return Period(from, to).days
    }
}
