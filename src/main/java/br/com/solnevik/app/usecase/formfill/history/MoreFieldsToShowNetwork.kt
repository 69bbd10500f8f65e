/*
 * Turns a set of network history field values into a short comma-separated preview string.
 * getMoreFieldsToShow takes up to five non-blank values, shortens long ones, and reformats values
 * that are whole timestamps. When nothing qualifies, it returns the caller's empty message.
 */
package br.com.solnevik.app.usecase.formfill.history

import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFieldValueReceiver

object MoreFieldsToShowNetwork {

    private const val FINAL_STRING_ELLIPSIS = "..."
    private const val MAX_LENGTH_TO_FIELD = 80
    private const val MAX_FIELDS = 5
    /**
     * Length of the ", " separator added before the first value and cut off at the end.
     */
    private const val INITIAL_STRING_REMOVE = 2
    private const val REGEX_TO_IDENTIFY_DATE_IN_STRING =
        """^(\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2}.\d{3}-\d{2}:\d{2})"""

    fun getMoreFieldsToShow(
        fieldValues: HashSet<NetworkHistoryFieldValueReceiver>,
        emptyMessage: String
    ): String {
        var stringFields = ""
        var count = 0
        run breaking@{
            // HashSet iteration order is not insertion order, so which five values appear depends
            // on the set's hashing.
            fieldValues.forEach {
                if (!it.value.isNullOrBlank()) {
                    count++
                    stringFields += ", ${isValueDateConvertToShow(configMaxLengthValue(it.value!!)).trim()}"
                }
                // The check runs after every element, so the loop stops once the fifth non-blank
                // value is added. For example, the values "a" and "b" build ", a, b", which is
                // returned as "a, b".
                if (count == MAX_FIELDS) {
                    return@breaking
                }
            }
        }
        return if (stringFields.length > INITIAL_STRING_REMOVE) {
            stringFields.substring(INITIAL_STRING_REMOVE, stringFields.length)
        } else {
            // happens when there are no field values to show
            emptyMessage
        }
    }

    private fun configMaxLengthValue(value: String): String =
        if (value.length > MAX_LENGTH_TO_FIELD) {
            // A 100-character value becomes its first 80 characters plus "...", 83 characters in
            // all.
            val response = value.substring(0, MAX_LENGTH_TO_FIELD)
            response.plus(FINAL_STRING_ELLIPSIS)
        } else
            value


    private fun isValueDateConvertToShow(value: String): String {
        // Runs on the already shortened value, and matches only when the whole string is the
        // timestamp.
        return if (Regex(REGEX_TO_IDENTIFY_DATE_IN_STRING).matches(value)) {
            FormatterToShow.getFormattedDateFromStringToDateHourInString(value)
        } else
            value
    }
}
