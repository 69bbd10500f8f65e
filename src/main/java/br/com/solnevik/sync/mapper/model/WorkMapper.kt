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
     * The syncStatus argument goes to localSyncStatus, while the syncStatus column is always set
     * to DONE. fillsCount always restarts at 0.
     */
    fun mapperToLocal(
        entity: WorkEntity?,
        remote: NetworkWork,
        syncStatus: Int,
        syncFlags: Int,
        remoteStageID: Int?,
        remoteTeamID: Int?,
        remoteUserID: Int?
    ): WorkEntity {
        // Only id and localCreatedAt survive from entity; localUpdatedAt is stamped with the
        // current time on every call. A missing workType becomes FILL_FORM and a missing
        // allowNotification becomes false. Only the first ticket id is kept, and the isNotEmpty
        // check keeps first() from throwing on an empty list.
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
            localSyncStatus = syncStatus,
            localSyncFlags = syncFlags,
            remoteStageID = remoteStageID,
            remoteTeamID = remoteTeamID,
            remoteUserID = remoteUserID,
            remoteAccountID = remote.accountId,
            remoteFormID = remote.formId,
            remoteProjectID = remote.projectId,
            remoteTicketId = if (remote.ticketIds?.isNotEmpty() == true) remote.ticketIds?.first() else null,
            remoteResourcePlaceId = remote.resourcePlaceId

        )
    }

    /**
     * Throws if remoteAccountID, remoteFormID or syncUUID is null, so call this only for rows that
     * have them. status and workType are sent as lowercase enum names. The single stored ticket id
     * goes out as a one-element list, so 42 is sent as [42], or null when absent.
     */
    fun mapperToRemote(
        local: WorkEntity,
        accountMemberRemoteIDs: ArrayList<Int>,
        remoteStageID: Int?
    ): NetworkWorkSender {
        return NetworkWorkSender(
            id = local.remoteID,
            remoteCreatedAt = local.remoteCreatedAt?.toSolnevikCalendar()?.time,
            remoteUpdatedAt = local.remoteUpdatedAt?.toSolnevikCalendar()?.time,
            remoteDeletedAt = local.remoteDeletedAt?.toSolnevikCalendar()?.time,
            localCreatedAt = local.localCreatedAt?.toSolnevikCalendar()?.time,
            localUpdatedAt = local.localUpdatedAt?.toSolnevikCalendar()?.time,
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
            accountMemberIds = accountMemberRemoteIDs,
            resourcePlaceId = local.remoteResourcePlaceId,
            fillsGoal = local.fillsGoal,
            fillsCount = local.fillsCount,
            contactName = local.contactName,
            contactEmail = local.contactEmail,
            contactMobilePhone = local.contactMobilePhone,
            allowNotification = local.allowNotification,
            remoteStageID = remoteStageID
        )
    }

}
