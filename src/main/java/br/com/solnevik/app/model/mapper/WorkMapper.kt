/*
 * Converts work records between three shapes: the stored Work entity, the network objects used for
 * sync, and the WorkModel shown in the UI. mapRemoteToApp builds a Work from a downloaded
 * NetworkWork. mapAppToNetworkSender does the reverse for upload, renaming remote and local
 * timestamps to their network names. The two mapDbToModel overloads flatten a Work and its linked
 * form, account, project and resource place into a WorkModel, together with permission flags
 * supplied by the caller.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.util.DateToCalendar
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.entity.work.NetworkWorkSender

/**
 * Implements the remote-to-app direction required by ModelMapperFomRemote through mapRemoteToApp;
 * the other mappings are extra methods and are not part of that contract.
 */
class WorkMapper : ModelMapperFomRemote<NetworkWork, Work> {

    /**
     * Builds the upload payload. Fields with a remote prefix keep their names without the prefix,
     * and fields with a local prefix become device fields. Account and form ids are converted with
     * toInt, and the enum status and workType are lowercased, so a status of STARTED is sent as
     * "started".
     */
    fun mapAppToNetworkSender(local: Work) = local.run {
        // ticketIds is either null or a one-element list holding remoteTicketId, because the Work
        // entity keeps at most one ticket.
        NetworkWorkSender(
            id = remoteId,
            createdAt = remoteCreatedAt,
            updatedAt = remoteUpdatedAt,
            deletedAt = remoteDeletedAt,
            deviceCreatedAt = localCreatedAt,
            deviceUpdatedAt = localUpdatedAt,
            deviceUpdatedStatusToStartedAt = localUpdatedStatusToStartedAt,
            deviceUpdatedStatusToFinishedAt = localUpdatedStatusToFinishedAt,
            deviceUpdatedStatusToCanceledAt = localUpdatedStatusToCanceledAt,
            endTime = this.endTime,
            startTime = this.startTime,
            accountId = remoteAccountId.toInt(),
            formId = remoteFormId.toInt(),
            projectId = remoteProjectId,
            ticketIds = remoteTicketId?.let { arrayListOf(it) },
            status = this.status.name.lowercase(),
            uuid = syncUUID,
            title = this.title,
            workType = this.workType.lowercase(),
            details = this.details,
            accountMemberIds = accountMemberIds,
            resourcePlaceId = remoteResourcePlaceId,
            fillsGoal = fillsGoal,
            fillsCount = fillsCount,
            workFinishOptionId = workFinishOptionId,
            contactName = contactName,
            contactMobilePhone = contactMobilePhone,
            contactEmail = contactEmail,
            allowNotification = allowNotification,
        )
    }

    /**
     * Takes the account id from work.account.id and delegates to the overload below. This means it
     * reads work.account without a null check, while that overload reads work.account with safe
     * calls.
     */
    fun mapDbToModel(work: Work,
                     hasPermissionToChangeStatus: Boolean,
                     allowMemberDeleteWork: Boolean,
                     hasPermissionToChangeMemberInAccount: Boolean,
                     hasPermissionToExport: Boolean) =
        mapDbToModel(
            work, work.account.id.toInt(),
            hasPermissionToChangeStatus,
            allowMemberDeleteWork,
            hasPermissionToChangeMemberInAccount,
            hasPermissionToExport
        )


    /**
     * The four permission flags are passed through unchanged into the model.
     */
    fun mapDbToModel(
        work: Work,
        accountId: Int,
        hasPermissionToChangeStatus: Boolean,
        allowMemberDeleteWork: Boolean,
        hasPermissionToChangeMemberInAccount: Boolean,
        hasPermissionToExport: Boolean,
    ) =
        WorkModel(workId = work.id.toInt(),
            title = work.title,
            status = work.status,
            formId = work.form.id.toInt(),
            formName = work.form.name,
            detail = work.details,
            startTime = DateToCalendar.parse(work.startTime),
            endTime = DateToCalendar.parse(work.endTime),
            companyName = work.account?.company,
            projectName = work.project?.name,
            fillGoal = work.fillsGoal,
            fillsCountInRemote = work.fillsCount,
            ticketId = work.remoteTicketId,
            customerCompanyName = work.resourcePlace?.companyName,
            customerPlaceHierarchyName = work.resourcePlace?.hierarchyName,
            customerPlaceHierarchyAddress = work.resourcePlace?.hierarchyAddress,
            customerPlaceDetail = work.resourcePlace?.details,
            localUpdateAt = work.localUpdatedAt,
            accountId = accountId,
            hasPermissionToChangeStatus = hasPermissionToChangeStatus,
            hasPermissionToExport = hasPermissionToExport,
            hasPermissionToChangeMemberInAccount = hasPermissionToChangeMemberInAccount,
            allowMemberDeleteWork = allowMemberDeleteWork,
        )
            .apply {
                // These four values are assigned as properties on the constructed model rather
                // than passed as constructor arguments. contactMobilePhone is stored under the
                // name contactPhone.
                contactName = work.contactName
                contactEmail = work.contactEmail
                contactPhone = work.contactMobilePhone
                allowNotification = work.allowNotification
            }

    /**
     * Reverses mapAppToNetworkSender and returns a new Work that is not yet stored.
     */
    override fun mapRemoteToApp(remote: NetworkWork): Work {
        return Work().apply {
            remoteId = remote.id
            remoteCreatedAt = remote.createdAt
            remoteUpdatedAt = remote.updatedAt
            remoteDeletedAt = remote.deletedAt
            localCreatedAt = remote.deviceCreatedAt
            localUpdatedAt = remote.deviceUpdatedAt
            localUpdatedStatusToStartedAt = remote.deviceUpdatedStatusToStartedAt
            localUpdatedStatusToFinishedAt = remote.deviceUpdatedStatusToFinishedAt
            localUpdatedStatusToCanceledAt = remote.deviceUpdatedStatusToCanceledAt
            endTime = remote.endTime
            startTime = remote.startTime
            remoteAccountId = remote.accountId
            remoteFormId = remote.formId
            remoteProjectId = remote.projectId
            // The lowercase status string from the server is turned back into a WorkStatus by
            // WorkStatus.findEnum.
            status = WorkStatus.findEnum(remote.status)
            syncUUID = remote.uuid
            title = remote.title
            workType = remote.workType
            details = remote.details
            accountMemberIds = remote.accountMemberIds
            remoteResourcePlaceId = remote.resourcePlaceId
            fillsGoal = remote.fillsGoal
            fillsCount = remote.fillsCount
            workFinishOptionId = remote.workFinishOptionId
            contactName = remote.contactName
            contactEmail = remote.contactEmail
            contactMobilePhone = remote.contactMobilePhone
            // A missing notification flag is stored as false instead of null.
            allowNotification = remote.allowNotification ?: false
            // Only the first ticket id is kept. For example, [7, 9] becomes 7, while null or an
            // empty list becomes null. This matches the one-element list that
            // mapAppToNetworkSender sends.
            remoteTicketId = when {
                remote.ticketIds.isNullOrEmpty() -> null
                else -> remote.ticketIds?.first()
            }
        }
    }
}
