/*
 * Converts between Date and text for the UI and for sync. The parsing functions go through
 * formatterStringToDate, so a null or unparseable string yields null instead of an exception, and
 * the date-and-hour parser retries with the older pattern without milliseconds before giving up.
 * The display functions use fixed patterns in the default locale and, for a null date, return
 * defaultDisplayOfStringEmpty called on an empty String. formatFillGoal picks a resource template
 * for fill counts. Each date function creates its SimpleDateFormat per call, so no formatter
 * instance is shared between calls.
 */
package br.com.solnevik.app.ui.utils

import android.content.res.Resources

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.helper.HelperFillOrFillGoalToShow

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatterToShow {

    fun getFormattedDateFromStringToDate(dateString: String?): Date? {
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return formatterStringToDate(formatter, dateString)
    }

    fun getFormattedDateFromStringToDateAndHour(dateString: String?): Date? {
        val formatter: SimpleDateFormat =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            }

        // Input is first read with milliseconds before the offset; when that fails,
        // parseOldFormatter tries the same layout without the fraction, and null comes back only
        // if both fail or the input is null.
        val date = formatterStringToDate(formatter, dateString)
        if (date != null) {
            return date
        }
        return parseOldFormatter(dateString)
    }

    fun getFormattedDateFromStringToDateHourInString(dateString: String): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val formatter: SimpleDateFormat =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            }

        // The string is read with the same version-dependent pattern as above and, when it parses,
        // is rewritten as dd/MM/yyyy HH:mm.
        val date = formatterStringToDate(formatter, dateString)
        return if (date == null) {
            // tenta o formato antigo, sem milissegundos
            parseOldFormatter(dateString).toString()
        } else {
            val formattedDate = formatter.parse(dateString)
            simpleDateFormat.format(formattedDate!!)
        }
    }

    @Suppress("unused")
    @Deprecated("Usado no padrão antigo sem milisegundos. Milisegundos adicionado em set-22")
    fun parseOldFormatter(dateString: String?): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        return formatterStringToDate(formatter, dateString)
    }

    /**
     * ParseException is swallowed so callers can test the result for null, and a null input skips
     * parsing entirely.
     */
    private fun formatterStringToDate(formatter: DateFormat, dateString: String?): Date? {
        var date: Date? = null
        dateString?.let {
            try {
                date = formatter.parse(dateString)
            } catch (e: ParseException) {
                /*NO-OP*/
            }
        }
        return date
    }

    fun formatFillGoal(resources: Resources, it: HelperFillOrFillGoalToShow): String {
        val resultToShow: String
        // With a percent, the template receives quantityFill, fillGoal and percent in that order;
        // without one, the count selects the zero, one or many string, so a quantityFill of 3
        // formats the many template with 3.
        if (it.percent != null) {
            val template = resources.getString(R.string.fill_goal_formatted_to_show)
            resultToShow = String.format(
                template,
                it.quantityFill,
                it.fillGoal,
                it.percent
            )
        } else {
            val quantityFill = it.quantityFill
            when {
                quantityFill == 0 -> resultToShow = resources.getString(R.string.count_fill_zero)
                quantityFill == 1 -> resultToShow = resources.getString(R.string.count_fill_one)
                else -> {
                    val template = resources.getString(R.string.count_fill_many)
                    resultToShow = String.format(template, it.quantityFill)
                }
            }
        }
        return resultToShow
    }

    fun getFormattedDateToString(date: Date): String? {
        val formatterDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return formatterDate.format(date)
    }

    fun getFormattedDateTextToString(date: Date?): String? {
        return if (date == null) {
            String().defaultDisplayOfStringEmpty()
        } else {
            getFormattedDateToString(date)
        }
    }

    fun getFormattedTimeToString(date: Date): String? {
        val formatterDate = SimpleDateFormat("HH:mm", Locale.getDefault())
        return formatterDate.format(date)
    }

    fun getFormattedDateHourToString(date: Date?): String? {
        if (date == null) {
            return String().defaultDisplayOfStringEmpty()
        }
        val formatDate = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        return formatDate.format(date)
    }

    /**
     * Uses the same version-dependent pattern as the date-and-hour parser, so a string produced
     * here on a device can be read back by getFormattedDateFromStringToDateAndHour on that device.
     */
    fun dateToStringForSync(date: Date): String {
        val formatDate: SimpleDateFormat =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            }

        return formatDate.format(date)
    }

    fun formatDateAndHourString(calendar: Date): String {
        val formatterDate = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        return formatterDate.format(calendar)
    }

    fun getFormattedDayDateHourToString(date: Date?): String? {
        if (date == null) {
            return String().defaultDisplayOfStringEmpty()
        }
        val formatDate = SimpleDateFormat("EEEE, dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        return formatDate.format(date)
    }

    fun getFormattedDayDateHourToStringTruncate(date: Date?): String? {
        if (date == null) {
            return String().defaultDisplayOfStringEmpty()
        }
        // Puts the weekday abbreviation, the two-digit-year date and the time on three lines, each
        // separator being a newline with a space on both sides.
        val formatDate = SimpleDateFormat("EEE \n dd/MM/yy \n HH:mm:ss", Locale.getDefault())
        return formatDate.format(date)
    }

    fun formatDateAndHourStringModern(date: Date?): String {
        date?.let {
            // The word às is quoted so SimpleDateFormat copies it literally instead of reading its
            // letters as pattern symbols, since s would otherwise stand for seconds.
            val formatterDate = SimpleDateFormat("dd/MM/yyyy 'às' HH:mm", Locale.getDefault())
            return formatterDate.format(date)
        }
        return String().defaultDisplayOfStringEmpty()
    }

    fun getFormattedDateAndHourTextToString(date: Date?): String {
        return date?.let {
            val formatterDate = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            formatterDate.format(date)
        } ?: String().defaultDisplayOfStringEmpty()
    }
}
