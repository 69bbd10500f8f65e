package br.com.solnevik.remote.factory

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Used when a service is built without CustomHeaders (login, sign-up): the request goes out as it
 * is.
 */
class HeaderEmptyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
