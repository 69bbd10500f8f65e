package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import br.com.solnevik.core.domain.mapper.model.FormModel
import br.com.solnevik.database.entities.FormEntity

/**
 * Throws NullPointerException if syncUUID, name, remoteAccountId or accountID is null. The
 * status is mapped through its enum name.
 */
fun FormEntity.asModel() = FormModel(
        id = this.id,
        remoteID = this.remoteID,
        remoteCreatedAt = this.remoteCreatedAt,
        remoteUpdatedAt = this.remoteUpdatedAt,
        remoteDeletedAt = this.remoteDeletedAt,
        localCreatedAt = this.localCreatedAt,
        localUpdatedAt = this.localUpdatedAt,
        syncUUID = this.syncUUID!!,
        name = this.name!!,
        status = StatusEntityEnum.mapper(this.status.name),
        remoteAccountId = this.remoteAccountId!!,
        accountID = this.accountID!!,
        cannotRepeatResource = this.cannotRepeatResource,
        mandatoryResource = this.mandatoryResource,
)
