package br.com.solnevik.remote.factory

import br.com.solnevik.remote.factory.entity.CustomHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's credentials to every request: the same three X-Auth headers the raw history
 * request in FormFillHistoryRepository sends.
 */
class HeaderInterceptor(private val headers: CustomHeaders) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Auth-Token", headers.token)
            .header("X-Auth-Login", headers.email)
            .header("X-Auth-Register", headers.register)
            .build()
        return chain.proceed(request)
    }
}
