package br.com.solnevik.remote.repository

import okhttp3.ResponseBody

/**
 * Reads the error body once as text (an empty text when there is none) and hands it to parse,
 * which turns it into the error messages of a failed result.
 */
fun ResponseBody?.parseErrorBody(parse: (String) -> List<String>): List<String> =
    parse(this?.string() ?: "")
