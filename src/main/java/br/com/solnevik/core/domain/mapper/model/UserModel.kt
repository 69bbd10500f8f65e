/*
 * Immutable user record with local and remote IDs, email and an optional profile ID.
 */
package br.com.solnevik.core.domain.mapper.model

data class UserModel(

    // Attributes

    val id: Int,
    val remoteID: Int,
    val email: String,
    val completeNameAndEmail: String,
    val profileID: Int?

)
