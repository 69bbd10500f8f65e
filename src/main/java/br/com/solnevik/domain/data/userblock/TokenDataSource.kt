/*
 * Wraps the token repository's device reactivation call so that it runs on the injected dispatcher
 * instead of the caller's coroutine context.
 */
package br.com.solnevik.domain.data.userblock

import br.com.solnevik.remote.entity.login.NetworkToken
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.TokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TokenDataSource(
    private val dispatcher: CoroutineDispatcher,
    private val tokenRepository: TokenRepository
) {
    /**
     * Returns the repository's result unchanged, and withContext suspends the caller until the
     * call completes.
     */
    suspend fun requestReactivateDevice(): BaseResultResponse<NetworkToken> = withContext(dispatcher) {
        tokenRepository.reactivateDevice()
    }
}
