/*
 * Builds a FormEntity from a form received from the server, reusing the local id and creation time
 * of an existing row.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FormEntity
import br.com.solnevik.remote.entity.form.NetworkForm
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.toFormatRoomDB
import java.util.Calendar

object FormMapper {

    fun mapperLocal(
        entity: FormEntity?,
        remote: NetworkForm,
        formId: Int
    ): FormEntity {
        // localUpdatedAt is set to the current time on every call. The formId argument goes into
        // accountID, while the server's accountId is kept in remoteAccountId. status has no
        // fallback and passes straight through asLocalStatusEntityEnum.
        return FormEntity(
            id = entity?.id,
            remoteID = remote.id,
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            remoteDeletedAt = remote.deletedAt?.toFormatRoomDB(),
            localCreatedAt = entity?.localCreatedAt ?: Calendar.getInstance().toFormatRoomDB(),
            localUpdatedAt = Calendar.getInstance().toFormatRoomDB(),
            syncUUID = remote.uuid,
            name = remote.name,
            status = remote.status.asLocalStatusEntityEnum(),
            remoteAccountId = remote.accountId,
            accountID = formId,
            cannotRepeatResource = remote.cannotRepeatResource,
            mandatoryResource = remote.mandatoryResource
        )
    }
}
