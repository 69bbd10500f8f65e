/*
 * Maps a stored user row to its model, copying email, completeNameAndEmail and profileID, and
 * throws NullPointerException when id or remoteID is null.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.UserModel
import br.com.solnevik.database.entities.UserEntity

fun UserEntity.asModel() = UserModel(
        id = this.id!!,
        remoteID = this.remoteID!!,
        email = this.email,
        completeNameAndEmail = this.completeNameAndEmail,
        profileID = this.profileID,
)
