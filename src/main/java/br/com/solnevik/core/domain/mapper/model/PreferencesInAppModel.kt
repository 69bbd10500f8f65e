/*
 * Holds in-app preferences immutably; id and lastUserLoggedInID may be null, while the other
 * fields are required.
 */
package br.com.solnevik.core.domain.mapper.model

data class PreferencesInAppModel(
    val id: Int?,
    val authToken: String,
    val email: String,
    val authTokenVersion: Int,
    val userRemoteID: Int,
    val lastUserLoggedInID: Int?
)
