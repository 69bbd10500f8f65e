/*
 * Builds Retrofit service proxies from one shared recipe: an OkHttp client with a logging
 * interceptor and a header interceptor, a Gson converter with custom type adapters and a fixed
 * date pattern, and a coroutine call adapter. The four-argument makeSolnevikService builds these
 * pieces and passes them to the lower-level overload, which only wires an already built client and
 * converter into Retrofit.
 */
package br.com.solnevik.remote.factory.service

import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender
import br.com.solnevik.remote.entity.work.NetworkWorkSender
import br.com.solnevik.remote.factory.HeaderEmptyInterceptor
import br.com.solnevik.remote.factory.HeaderInterceptor
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.factory.typeadapter.NetworkFormFillReceiverTypeAdapter
import br.com.solnevik.remote.factory.typeadapter.NetworkWorkSenderTypeAdapter
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
 * A factory object to make the remote services used by the data layer.
 */
@Suppress("BlockingMethodInNonBlockingContext")
object SolnevikServiceFactory {

    /**
     * Used with TimeUnit.MINUTES in makeOkHttpClient, so 5 means a five-minute connect timeout and
     * a five-minute read timeout.
     */
    const val timeout: Long = 5

    //region public methods

    fun <S> makeSolnevikService(endpoint: String, serviceClass: Class<S>,
                                  headers: CustomHeaders? = null, isDebug: Boolean = false): S {

        // A null headers argument still yields an interceptor, so this path always adds exactly
        // two interceptors to the client.
        val headerInterceptor = headers?.let { HeaderInterceptor(it) } ?: HeaderEmptyInterceptor()

        return makeSolnevikService(endpoint,
                makeOkHttpClient(makeLoggingInterceptor(isDebug), headerInterceptor),
                makeGsonConverter(), serviceClass)
    }

    //endregion

    //region builder methods


    fun makeGsonConverter(): GsonConverterFactory {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(NetworkFormFillSender::class.java, NetworkFormFillReceiverTypeAdapter())
        gsonBuilder.registerTypeAdapter(NetworkWorkSender::class.java, NetworkWorkSenderTypeAdapter())
        // The Z pattern letter writes and expects an offset such as -0300, without a colon, so
        // server dates must follow this layout for Gson to parse them.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        return GsonConverterFactory.create(gsonBuilder.create())
    }

    fun makeLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and full bodies, while NONE lets requests pass through unlogged.
        logging.level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return logging
    }

    fun makeOkHttpClient(logging: HttpLoggingInterceptor, interceptor: Interceptor): OkHttpClient {
        val httpClient = OkHttpClient.Builder()

        httpClient.connectTimeout(timeout, TimeUnit.MINUTES) // connect timeout
                .readTimeout(timeout, TimeUnit.MINUTES)    // socket timeout

        // Interceptors run in the order they are added, so the logger sees the request before the
        // header interceptor gets it and does not show anything that interceptor adds.
        httpClient.addInterceptor(logging)
        httpClient.addInterceptor(interceptor)
        return httpClient.build()
    }

    //endregion

    //region service methods

    fun <S> makeSolnevikService(baseUrl: String,
                                  client: OkHttpClient,
                                  converterFactory: GsonConverterFactory,
                                  serviceClass: Class<S>): S {

        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(converterFactory)

        // Retrofit requires baseUrl to end with a slash and serviceClass to be an interface,
        // otherwise build or create throws.
        return builder.build().create(serviceClass)
    }

    //endregion
}
