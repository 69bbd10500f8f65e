/*
 * Holds one work record as a data class that pairs local keys such as accountID and formID with
 * nullable remote IDs, and keeps local and remote timestamps next to a sync status and sync UUID.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.database.enums.LocalWorkTypeEnum
import java.util.Calendar

/**
 * Equality, hashCode and copy use every constructor property. Four of them are var:
 * localUpdatedAt, localUpdatedStatusToStartedAt, status and syncStatus. Changing one in place
 * alters the hash of an instance already stored in a hash set or used as a map key.
 */
data class WorkModel(
    val id: Int?,
    val remoteID: Int?,
    val allowNotification: Boolean,
    val contactEmail: String?,
    val contactMobilePhone: String?,
    val contactName: String?,
    val details: String?,
    val endTime: Calendar?,
    val fillsGoal: Int?,
    val localCreatedAt: Calendar?,
    var localUpdatedAt: Calendar?,
    var localUpdatedStatusToStartedAt: Calendar?,
    val localUpdatedStatusToFinishedAt: Calendar?,
    val localUpdatedStatusToCanceledAt: Calendar?,
    val remoteCreatedAt: Calendar?,
    val remoteDeletedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val startTime: Calendar?,
    var status: WorkStatusEnum,
    val syncUUID: String?,
    var syncStatus: SyncStatusEnum,
    val title: String,
    val workType: LocalWorkTypeEnum,
    val fillsCount: Int?,
    val accountID: Int,
    val formID: Int,
    val projectID: Int?,
    val resourcePlaceID: Int?,
    val workFinishOptionId: Int?,
    val remoteAccountID: Int?,
    val remoteFormID: Int?,
    val remoteProjectID: Int?,
    val remoteTicketId: Int?,
    val remoteResourcePlaceId: Int?
)
