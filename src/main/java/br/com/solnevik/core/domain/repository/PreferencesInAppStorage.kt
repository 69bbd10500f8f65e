/*
 * Reads the user's session state from the first row of the in-app preferences table. Each public
 * call fetches every row again and takes the first one, so nothing is cached except the lazily
 * resolved DAO. getUser follows the stored last-logged-in local ID into the user table and maps
 * that entity to a model, and getUserLocalID builds on getUser.
 */
package br.com.solnevik.core.domain.repository

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.model.UserModel
import br.com.solnevik.core.domain.mapper.model.ext.asModel
import br.com.solnevik.database.dao.PreferencesInAppDao
import br.com.solnevik.database.entities.PreferencesInAppEntity

class PreferencesInAppStorage(private val providerDatabase: ProviderDatabase) {
    private val preferencesInAppDao: PreferencesInAppDao by lazy {
        providerDatabase.instanceDB().preferencesInAppDao()
    }

    suspend fun userHasTheCredentials() : Boolean {
        val first = getFirstPreference()
        val email = first?.email
        val authToken = first?.authToken
        // True only when a row exists and both email and token are non-empty; a string of spaces
        // still counts as present.
        return first != null
                && !email.isNullOrEmpty()
                && !authToken.isNullOrEmpty()
    }

    suspend fun getAuthToken() = getFirstPreference()?.authToken

    suspend fun getUser() : UserModel? {
        val preferenceInApp = getFirstPreference()

        // An ID of zero or below means no logged-in user, so the user table is not queried.
        val userEntity = preferenceInApp?.lastUserLoggedInID?.takeIf {
            it > 0
        }?.let { lastUserLoggedInID ->
            val dao = providerDatabase.instanceDB().userDao()

            dao.findByID(lastUserLoggedInID)
        }

        return userEntity?.asModel()
    }


    suspend fun getUserRemoteID() = getFirstPreference()?.userRemoteID
    suspend fun getUserEmail() = getFirstPreference()?.email
    suspend fun getUserLocalID() = getUser()?.id

    /**
     * A null or empty result from fetchAll yields null.
     */
    private suspend fun getFirstPreference() : PreferencesInAppEntity? = preferencesInAppDao.fetchAll().let {
        if(!it.isNullOrEmpty()) {
            it.first()
        } else null
    }
}
