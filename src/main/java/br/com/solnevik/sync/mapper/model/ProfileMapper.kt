/*
 * Builds a ProfileEntity from the server's profile attributes for the local user given by userID,
 * reusing the local id of an existing row.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.ProfileEntity
import br.com.solnevik.remote.entity.user.NetworkProfileAttributes

object ProfileMapper {

    fun mapperToLocal(
        entity: ProfileEntity?,
        remote: NetworkProfileAttributes,
        userID: Int
    ): ProfileEntity {
        // Each of the four photo URL sizes in networkPhotoUrl is flattened into its own column.
        // userLocale and userTimeZone are copied as received.
        return ProfileEntity(
            id = entity?.id,
            remoteID = remote.id,
            documentNumber = remote.documentNumber,
            firstname = remote.firstName,
            lastname = remote.lastName,
            phone = remote.phone,
            photoMedium = remote.networkPhotoUrl.medium,
            photoMini = remote.networkPhotoUrl.mini,
            photoOriginal = remote.networkPhotoUrl.original,
            photoThumb = remote.networkPhotoUrl.thumb,
            userID = userID,
            userLocale = remote.userLocale,
            userTimeZone = remote.userTimeZone
        )
    }

}
