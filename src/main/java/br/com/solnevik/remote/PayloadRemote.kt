/*
 * Keeps the endpoint, headers, debug flag and interface class for a remote service, and passes
 * them to SolnevikServiceFactory whenever remoteService is read.
 */
package br.com.solnevik.remote

import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.factory.service.SolnevikServiceFactory

/**
 * Not stored: every read calls makeSolnevikService again.
 */
class PayloadRemote<S> private constructor(
    val customerHeaders: CustomHeaders?,
    val daoClass: Class<S>,
    val endpoint: String,
    val isDebug: Boolean
) {
    val remoteService: S
        get() = SolnevikServiceFactory.makeSolnevikService(endpoint, daoClass, customerHeaders, isDebug)

    class Builder<S>(
        val dao: Class<S>,
        var customHeaders: CustomHeaders? = null,
        var baseURL: String,
        var logLevelEnabled: Boolean
    ) {
        // Takes the builder's var fields as they are at call time; reassigning them later does not
        // change an instance already built.
        fun build(): PayloadRemote<S> = PayloadRemote(customHeaders, dao, baseURL, logLevelEnabled)
    }
}
