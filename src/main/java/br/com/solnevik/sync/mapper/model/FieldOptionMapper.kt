/*
 * Builds a FieldOptionEntity from a server field option, linked to the local field row by
 * localFieldID.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FieldOptionEntity
import br.com.solnevik.remote.entity.form.NetworkFieldOption
import br.com.solnevik.toFormatRoomDB
import java.util.Calendar

object FieldOptionMapper {

    fun mapperToLocal(
        localFieldID: Int,
        remote: NetworkFieldOption
    ): FieldOptionEntity {
        // id is always null, so each call describes a new row, stamped with the current time.
        return FieldOptionEntity(
            id = null,
            remoteID = remote.id,
            name = remote.name,
            localCreatedAt = Calendar.getInstance().toFormatRoomDB(),
            fieldID = localFieldID,
        )
    }
}
