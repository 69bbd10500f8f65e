/*
 * Maps in-app preferences between the model and the Room entity, where the credential fields
 * travel through call arguments rather than through the model.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.PreferencesInAppModel
import br.com.solnevik.database.entities.PreferencesInAppEntity

/**
 * Only id is read from the model; authToken, email, the version and both user IDs all come from
 * the arguments.
 */
fun PreferencesInAppModel.asEntity(
        authToken: String,
        email: String,
        authTokenVersion: Int,
        userRemoteID: Int,
        lastUserLoggedInID: Int?,
) = PreferencesInAppEntity(
        id = this.id,
        authToken = authToken,
        email = email,
        authTokenVersion = authTokenVersion,
        userRemoteID = userRemoteID,
        lastUserLoggedInID = lastUserLoggedInID,
)

/**
 * Throws NullPointerException if authToken, email, authTokenVersion or userRemoteID is null;
 * lastUserLoggedInID may stay null.
 */
fun PreferencesInAppEntity.asModel() = PreferencesInAppModel(
        id = this.id,
        authToken = this.authToken!!,
        email = this.email!!,
        authTokenVersion = this.authTokenVersion!!,
        userRemoteID = this.userRemoteID!!,
        lastUserLoggedInID = this.lastUserLoggedInID,
)
