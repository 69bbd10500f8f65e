/*
 * Merges an account fetched from the server with the matching local row, if any, into a new
 * AccountEntity. Server fields and version stamps come from the NetworkAccount. The local id and
 * the per-collection synced versions come from the existing entity, so a refresh keeps track of
 * what this device has already pulled.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.remote.entity.account.NetworkAccount
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.toFormatRoomDB

object AccountMapper {

    fun mapperToLocal(
            entity: AccountEntity?,
            remote: NetworkAccount,
            syncedMembersVersion: Int?,
            syncedFormFillVersion: Int?,
    ): AccountEntity {
        // Arguments are positional, so their order must match the AccountEntity constructor. With
        // a null entity, the id and every carried-over synced version are null. The two Int
        // parameters supplied by the caller go in last.
        return AccountEntity(
                entity?.id,
                remote.id,
                remote.createdAt?.toFormatRoomDB(),
                remote.updatedAt?.toFormatRoomDB(),
                remote.accountMembersVersion?.toFormatRoomDB(),
                remote.accountVersion?.toFormatRoomDB(),
                remote.formFillsVersion?.toFormatRoomDB(),
                remote.formsVersion?.toFormatRoomDB(),
                remote.projectsVersion?.toFormatRoomDB(),
                remote.worksVersion?.toFormatRoomDB(),
                remote.resourcePlacesVersion?.toFormatRoomDB(),
                remote.partsVersion?.toFormatRoomDB(),
                remote.servicesVersion?.toFormatRoomDB(),
                remote.company,
                remote.status.asLocalStatusEntityEnum(),
                entity?.syncedAccountMembersVersion,
                entity?.syncedFormFillsVersion,
                entity?.syncedFormsVersion,
                entity?.syncedProjectsVersion,
                entity?.syncedWorksVersion,
                entity?.syncedResourcePlacesVersion,
                entity?.syncedPartsVersion,
                entity?.syncedServiceVersion,
                syncedMembersVersion,
                syncedFormFillVersion
        )
    }

}
