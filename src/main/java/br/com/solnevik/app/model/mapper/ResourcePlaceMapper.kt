/*
 * Converts resource places in both directions between the app entity and the network model. Person
 * type is translated by two mirrored when mappings. Place type goes through each side's name-based
 * enum mapper. Outgoing status is sent as the lowercase enum name, while incoming status text goes
 * to StatusEntityEnum.wrapper as received. The parent link also differs by direction: outgoing
 * prefers the stored remote parent id, and incoming only sets that id.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.PersonTypeEnum
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace
import br.com.solnevik.remote.enums.NetworkCustomerPlaceTypeEnum
import br.com.solnevik.remote.enums.NetworkPersonType

class ResourcePlaceMapper : ModelMapperFomRemote<NetworkResourcePlace, ResourcePlace> {

    /**
     * The when covers every constant without an else branch, so adding a NetworkPersonType
     * constant stops compilation until it is mapped here.
     */
    fun getLocalPersonTypeByNetworkPersonType(type: NetworkPersonType): PersonTypeEnum {
        return when(type) {
            NetworkPersonType.LEGAL ->  PersonTypeEnum.LEGAL
            NetworkPersonType.NATURAL -> PersonTypeEnum.NATURAL
        }
    }

    /**
     * This mirrors getLocalPersonTypeByNetworkPersonType, and it is exhaustive over PersonTypeEnum
     * in the same way.
     */
    fun getNetworkPersonTypeByLocalPersonType(pte: PersonTypeEnum): NetworkPersonType {
        return when(pte) {
            PersonTypeEnum.LEGAL ->  NetworkPersonType.LEGAL
            PersonTypeEnum.NATURAL -> NetworkPersonType.NATURAL
        }
    }

    fun mapAppToRemote(local: ResourcePlace): NetworkResourcePlace {
        // The stored remoteParentId takes precedence. For example, with remoteParentId null and a
        // parent whose remoteId is 7, the result is 7; with neither present it is null.
        val remoteParentId = local.remoteParentId?: local.parent?.remoteId
        // The local constant's name is passed to the network mapper as is. The incoming direction,
        // by contrast, uppercases the network name first.
        val networkCustomerPlaceTypeEnum = NetworkCustomerPlaceTypeEnum.mapper(local.resourcePlaceType.name)
        return NetworkResourcePlace(
            id = local.remoteId,
            accountId = local.remoteAccountId.toInt(),
            status = local.status.name.lowercase(),
            name = local.name,
            hierarchyName = local.hierarchyName,
            hierarchyLevel = local.hierarchyLevel.toInt(),
            createdAt = local.remoteCreatedAt,
            uuid = local.syncUUID,
            resourcePlaceType = networkCustomerPlaceTypeEnum,
            address = local.address,
            latitude = local.latitude,
            longitude = local.longitude,
            hierarchyAddress = local.hierarchyAddress,
            hierarchyLatitude = local.hierarchyLatitude,
            hierarchyLongitude = local.hierarchyLongitude,
            detail = local.details,
            companyName = local.companyName,
            documentNumber = local.documentNumber,
            updatedAt = local.remoteUpdatedAt,
            email = local.email,
            phone = local.phone,
            municipalRegistration = local.municipalRegistration,
            stateRegister = local.stateRegistration,
            brand = local.brand,
            model = local.model,
            serialNumber = local.serialNumber,
            parentId = remoteParentId,
            contactName = local.contactName,
            contactMobilePhone = local.contactMobilePhone,
            contactEmail = local.contactEmail,
            personType = local.personType?.let {
                // A null local personType stays null in the network model.
                getNetworkPersonTypeByLocalPersonType(it)
            }
        )
    }


    override fun mapRemoteToApp(remote: NetworkResourcePlace): ResourcePlace {
        return ResourcePlace().apply {
            remoteId = remote.id
            remoteAccountId = remote.accountId
            // Unlike the parts and services mappers, this mapper does not change the status text's
            // case before the lookup.
            status = StatusEntityEnum.wrapper(remote.status)
            name = remote.name
            hierarchyName = remote.hierarchyName
            hierarchyLevel = remote.hierarchyLevel
            remoteCreatedAt = remote.createdAt
            syncUUID = remote.uuid
            // The network constant's name is uppercased before the local enum lookup.
            resourcePlaceType = ResourcePlaceTypeEnum.mapper(
               remote.resourcePlaceType.name.uppercase()
            )
            address = remote.address
            latitude = remote.latitude
            longitude = remote.longitude
            hierarchyAddress = remote.hierarchyAddress
            hierarchyLatitude = remote.hierarchyLatitude
            hierarchyLongitude = remote.hierarchyLongitude
            details = remote.detail
            companyName = remote.companyName
            documentNumber = remote.documentNumber
            remoteUpdatedAt = remote.updatedAt
            email = remote.email
            phone = remote.phone
            municipalRegistration = remote.municipalRegistration
            stateRegistration = remote.stateRegister
            brand = remote.brand
            model = remote.model
            serialNumber = remote.serialNumber
            // Only the remote parent id is copied here; the parent relation itself is not set.
            remoteParentId = remote.parentId
            contactName = remote.contactName
            contactEmail = remote.contactEmail
            contactMobilePhone = remote.contactMobilePhone
            // A null network personType stays null on the entity.
            personType = remote.personType?.let {
                getLocalPersonTypeByNetworkPersonType(it)
            }
        }
    }
}
