package br.com.solnevik.remote.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ParseData {

    /**
     * Same pattern as the Gson converter in SolnevikServiceFactory, so the updated_after value
     * reads like the dates the server sends, e.g. 2024-01-31T10:20:30.000-0300.
     */
    const val PATTERN_DATE_PARAM = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    fun repositoryDateParam(date: Date?): String? =
        date?.let { SimpleDateFormat(PATTERN_DATE_PARAM, Locale.US).format(it) }
}
