/*
 * Converts work items between the local WorkEntity row and the network models: NetworkWork on
 * download and NetworkWorkSender on upload. mapperToLocal combines remote fields, local ids
 * resolved by the caller, and the existing row's id and creation time. mapperToRemote sends back
 * the remote ids stored by that mapping, along with the device timestamps. Timestamps are stored
 * with toFormatRoomDB and read back with toSolnevikCalendar, so the two must agree on format.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.enums.LocalWorkTypeEnum
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.entity.work.NetworkWorkSender
import br.com.solnevik.sync.mapper.enums.asLocalWorkStatusEnum
import br.com.solnevik.sync.mapper.enums.asLocalWorkTypeEnum
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

object WorkMapper {

    /**
     * The syncStatus column is always set to DONE, and fillsCount always restarts at 0. The local
     * ids of the work's account, form, project, place and finish option come from the caller.
     */
    fun mapperToLocal(
        localMapped: WorkEntity?,
        arg: NetworkWork,
        accountID: Int,
        formId: Int,
        projectId: Int?,
        resourcePlaceId: Int?,
        workFinishOptionId: Int?
    ): WorkEntity {
        val entity = localMapped
        val remote = arg
        // localCreatedAt is kept from an existing row, or set to now for a new one, while
        // localUpdatedAt is always now. A missing allowNotification becomes false, and a missing
        // workType becomes FILL_FORM. Only the first of ticketIds is kept: for example, [7, 9]
        // stores 7, and an empty or null list stores null.
        return WorkEntity(
            id = entity?.id,
            remoteID = remote.id,
            allowNotification = remote.allowNotification ?: false,
            contactEmail = remote.contactEmail,
            contactMobilePhone = remote.contactMobilePhone,
            contactName = remote.contactName,
            details = remote.details,
            endTime = remote.endTime?.toFormatRoomDB(),
            fillsGoal = remote.fillsGoal,
            localCreatedAt = entity?.localCreatedAt ?: Calendar.getInstance().toFormatRoomDB(),
            localUpdatedAt = Calendar.getInstance().toFormatRoomDB(),
            localUpdatedStatusToStartedAt = remote.deviceUpdatedStatusToStartedAt?.toFormatRoomDB(),
            localUpdatedStatusToFinishedAt = remote.deviceUpdatedStatusToFinishedAt?.toFormatRoomDB(),
            localUpdatedStatusToCanceledAt = remote.deviceUpdatedStatusToCanceledAt?.toFormatRoomDB(),
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteDeletedAt = remote.deletedAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            startTime = remote.startTime?.toFormatRoomDB(),
            status = remote.status.asLocalWorkStatusEnum(),
            syncUUID = remote.uuid,
            syncStatus = LocalSyncStatusEnum.DONE,
            title = remote.title,
            workType = remote.workType?.let { it.asLocalWorkTypeEnum() } ?: LocalWorkTypeEnum.FILL_FORM,
            fillsCount = 0,
            accountID = accountID,
            formID = formId,
            projectID = projectId,
            resourcePlaceID = resourcePlaceId,
            workFinishOptionId = workFinishOptionId,
            remoteAccountID = remote.accountId,
            remoteFormID = remote.formId,
            remoteProjectID = remote.projectId,
            remoteTicketId = if (remote.ticketIds?.isNotEmpty() == true) remote.ticketIds?.first() else null,
            remoteResourcePlaceId = remote.resourcePlaceId

        )
    }

    /**
     * Throws NullPointerException if remoteAccountID, remoteFormID or syncUUID is null, so the row
     * must carry those remote values, as one built by mapperToLocal from a remote work with
     * account, form and uuid does. accountMembers and workFinishOption are passed through
     * unchanged.
     */
    fun mapperToRemote(
        entity: WorkEntity,
        accountMembers: ArrayList<Int>,
        workFinishOption: Int?
    ): NetworkWorkSender {
        val local = entity
        // Each stored date string is parsed with toSolnevikCalendar and sent as its time value; a
        // null column stays null. status and workType are sent as lowercase enum names, so
        // FILL_FORM becomes fill_form. The single remoteTicketId becomes a one-element ticketIds
        // list.
        return NetworkWorkSender(
            id = local.remoteID,
            createdAt = local.remoteCreatedAt?.toSolnevikCalendar()?.time,
            updatedAt = local.remoteUpdatedAt?.toSolnevikCalendar()?.time,
            deletedAt = local.remoteDeletedAt?.toSolnevikCalendar()?.time,
            deviceCreatedAt = local.localCreatedAt?.toSolnevikCalendar()?.time,
            deviceUpdatedAt = local.localUpdatedAt?.toSolnevikCalendar()?.time,
            deviceUpdatedStatusToCanceledAt = local.localUpdatedStatusToCanceledAt?.toSolnevikCalendar()?.time,
            deviceUpdatedStatusToFinishedAt = local.localUpdatedStatusToFinishedAt?.toSolnevikCalendar()?.time,
            deviceUpdatedStatusToStartedAt = local.localUpdatedStatusToStartedAt?.toSolnevikCalendar()?.time,
            endTime = local.endTime?.toSolnevikCalendar()?.time,
            startTime = local.startTime?.toSolnevikCalendar()?.time,
            accountId = local.remoteAccountID!!,
            formId = local.remoteFormID!!,
            projectId = local.remoteProjectID,
            ticketIds = local.remoteTicketId?.let { arrayListOf(it) },
            status = local.status.name.lowercase(),
            uuid = local.syncUUID!!,
            title = local.title,
            workType = local.workType.name.lowercase(),
            details = local.details,
            accountMemberIds = accountMembers,
            resourcePlaceId = local.remoteResourcePlaceId,
            fillsGoal = local.fillsGoal,
            fillsCount = local.fillsCount,
            contactName = local.contactName,
            contactEmail = local.contactEmail,
            contactMobilePhone = local.contactMobilePhone,
            allowNotification = local.allowNotification,
            workFinishOptionId = workFinishOption
        )
    }

}
