/*
 * Builds a short localized label for a Calendar day: a weekday name from string resources followed
 * by the zero-padded day and month, plus the year when withYear is true.
 */
package br.com.solnevik.app.ui.utils

import android.content.Context

import br.com.jalvanex.formapp_android.R

import java.util.Calendar

fun Calendar.getDescribeDate(context: Context, withYear: Boolean = false): String {
    val day = this.get(Calendar.DAY_OF_MONTH)
    // MONTH is zero-based, so the plus one is needed; DAY_OF_MONTH 5 with MONTH 2 gives "05/03",
    // or "05/03/" followed by the year.
    val month = this.get(Calendar.MONTH).plus(1)
    val year = this.get(Calendar.YEAR)

    val dayDescrib = when (this.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> context.getString(R.string.work_timeline_day_sunday)
        Calendar.MONDAY -> context.getString(R.string.work_timeline_day_monday)
        Calendar.TUESDAY -> context.getString(R.string.work_timeline_day_tuesday)
        Calendar.WEDNESDAY -> context.getString(R.string.work_timeline_day_wednesday)
        Calendar.THURSDAY -> context.getString(R.string.work_timeline_day_thursday)
        Calendar.FRIDAY -> context.getString(R.string.work_timeline_day_friday)
        else -> context.getString(R.string.work_timeline_day_saturday)
    }
    return if (withYear) "$dayDescrib ${String.format(
        "%02d",
        day
    )}/${String.format("%02d", month)}/$year" else "$dayDescrib ${String.format(
        "%02d",
        day
    )}/${String.format("%02d", month)}"
}
