/*
 * Converts a NetworkUser into a UserEntity, keeping the existing entity's id and profileID.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.UserEntity
import br.com.solnevik.remote.entity.user.NetworkUser

object UserMapper {

    /**
     * Throws NullPointerException if remote.completeNameAndEmail is null.
     */
    fun mapperToLocal(
        entity: UserEntity?,
        remote: NetworkUser,
    ): UserEntity {
        return UserEntity(
            id = entity?.id,
            remoteID = remote.id,
            email = remote.email,
            completeNameAndEmail = remote.completeNameAndEmail!!,
            profileID = entity?.profileID,
        )
    }

}
