/*
 * Maps customer places and resources between the local CustomerPlaceAndResourceEntity and the
 * server's NetworkResourcePlace. On the way in, server values overwrite the content fields, while
 * the local id and creation time survive from the existing row. On the way out, the entity is
 * turned back into a network object without local-only fields such as the sync time and the local
 * creation time.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace
import br.com.solnevik.sync.mapper.enums.asLocalCustomerPlaceResourceTypeEnum
import br.com.solnevik.sync.mapper.enums.asLocalPersonTypeEnum
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.sync.mapper.enums.asNetworkCustomerPlaceResourceTypeEnum
import br.com.solnevik.sync.mapper.enums.asNetworkPersonType
import br.com.solnevik.sync.mapper.enums.asRemoteString
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

object CustomerPlaceAndResourceMapper {

    fun mapperToLocal(
        entity: CustomerPlaceAndResourceEntity?,
        remote: NetworkResourcePlace,
        userLocalID: Int,
        resourceLocalID: Int?
    ): CustomerPlaceAndResourceEntity {
        // Taken once per call, so the last-sync stamp records when this mapping ran.
        val lastSyncAt = Calendar.getInstance().toFormatRoomDB()

        // userLocalID and resourceLocalID are local row ids supplied by the caller rather than
        // read from the server. The sync status is set to DONE because the content comes straight
        // from the server, and a null personType stays null.
        return CustomerPlaceAndResourceEntity(
            entity?.id,
            remote.id,
            userLocalID,
            remote.address,
            remote.brand,
            remote.companyName,
            remote.contactEmail,
            remote.contactMobilePhone,
            remote.contactName,
            remote.detail,
            remote.documentNumber,
            remote.email,
            remote.hierarchyAddress,
            remote.hierarchyLatitude,
            remote.hierarchyLevel,
            remote.hierarchyLongitude,
            remote.hierarchyName,
            remote.latitude,
            entity?.localCreatedAt ?: Calendar.getInstance().toFormatRoomDB(),
            lastSyncAt,
            remote.longitude,
            remote.model,
            remote.municipalRegistration,
            remote.name,
            resourceLocalID,
            remote.personType?.asLocalPersonTypeEnum(),
            remote.phone,
            remote.accountId,
            remote.createdAt?.toFormatRoomDB(),
            remote.parentId,
            remote.updatedAt?.toFormatRoomDB(),
            remote.serialNumber,
            remote.stateRegister,
            remote.status.asLocalStatusEntityEnum(),
            LocalSyncStatusEnum.DONE,
            remote.uuid,
            remote.resourcePlaceType.asLocalCustomerPlaceResourceTypeEnum()
        )
    }

    fun mapperToRemote(local: CustomerPlaceAndResourceEntity): NetworkResourcePlace {
        // Positional arguments must follow the NetworkResourcePlace constructor order.
        // remoteAccountId, name, hierarchyName, hierarchyLevel and syncUUID are required, and the
        // !! operator throws NullPointerException if any of them is null. Dates go back through
        // toSolnevikCalendar. Field names differ between the two sides, for example details and
        // detail, and stateRegistration and stateRegister.
        return NetworkResourcePlace(
            local.remoteID,
            local.remoteAccountId!!,
            local.status.asRemoteString(),
            local.name!!,
            local.hierarchyName!!,
            local.hierarchyLevel!!,
            local.remoteCreatedAt?.toSolnevikCalendar()?.time,
            local.syncUUID!!,
            local.type.asNetworkCustomerPlaceResourceTypeEnum(),
            local.address,
            local.latitude,
            local.longitude,
            local.hierarchyAddress,
            local.hierarchyLatitude,
            local.hierarchyLongitude,
            local.details,
            local.companyName,
            local.documentNumber,
            local.remoteUpdatedAt?.toSolnevikCalendar()?.time,
            local.email,
            local.phone,
            local.municipalRegistration,
            local.stateRegistration,
            local.brand,
            local.model,
            local.serialNumber,
            local.remoteParentID,
            local.contactName,
            local.contactMobilePhone,
            local.contactEmail,
            local.personType?.asNetworkPersonType()
        )
    }
}
