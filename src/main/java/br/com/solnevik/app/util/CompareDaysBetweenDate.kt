package br.com.solnevik.app.util

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

object CompareDaysBetweenDate {
    fun compare(from: LocalDate, to: LocalDate): Int {
        // Period is built with a days-only type, so the whole span is counted in the days field,
        // which is returned.
        return Period(from, to, PeriodType.days()).days
    }
}
