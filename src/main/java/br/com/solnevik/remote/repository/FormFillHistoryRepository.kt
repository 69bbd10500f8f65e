/*
 * Sends a GET request to the given URL with token, login and register headers. The request runs
 * through OkHttp wrapped by Firebase Performance monitoring. The response body stream is returned
 * together with the Content-Encoding header, and the caller is responsible for closing the stream.
 */
package br.com.solnevik.remote.repository

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.InputStream

object FormFillHistoryRepository {

    data class HelperFormFillHistory(val inputStream: InputStream, val headers: String?)

    @Throws(IOException::class)
    fun requestInputStream(url: String, token: String, email: String, register: String): HelperFormFillHistory {
        /**
         * A new OkHttpClient is created on every call.
         */
        val client = OkHttpClient()
        var builder = Request.Builder()
        // trim leading and trailing characters up to and including spaces
        var len = url.length - 1
        var st = 0
        var startFound = false
        while (st <= len) {
            val check = if (!startFound) url[st] else url[len]
            if (check <= ' ') {
                if (!startFound) st++
                else len--
            } else if (!startFound) {
                startFound = true
            } else break
        }
        val trimmedUrl = url.subSequence(st, len + 1).toString()
        builder = builder
            .url(url = trimmedUrl)
            .addHeader("X-Auth-Token", token)
            .addHeader("X-Auth-Login", email)
            .addHeader("X-Auth-Register", register)

        val request = builder.build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        /**
         * The body stream is taken without checking the status code.
         */
        val inputStream = response.body!!.byteStream()
        /**
         * When the response has no content-encoding header, the default utf-8 is returned, so
         * headers is not null here.
         */
        val headers = response.header("content-encoding", "utf-8")
        return HelperFormFillHistory(inputStream, headers)
    }

}
