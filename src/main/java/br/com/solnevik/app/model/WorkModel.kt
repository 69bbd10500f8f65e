/*
 * Holds one work item's data: constructor parameters fix identity, status, form, schedule,
 * customer and permission values, while body properties start empty and are assigned later. As a
 * data class, its equals, hashCode, toString and copy use only constructor parameters, so copy()
 * does not carry over the body properties.
 */
package br.com.solnevik.app.model

import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.jalvanex.formapp.sync.work.WorkStatus
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The last two parameters have defaults, so callers may omit them, and each instance built without
 * a list gets its own new empty ArrayList.
 */
data class WorkModel (
    val workId: Int,
    val title: String,
    val status: WorkStatus,
    val formId: Int,
    val formName: String,
    val detail: String?,
    val startTime: Calendar?,
    val endTime: Calendar?,
    val companyName: String?,
    val projectName: String?,
    val fillGoal: Int?,
    val fillsCountInRemote: Int?,
    val ticketId: Int?,
    val customerCompanyName: String?,
    val customerPlaceHierarchyName: String?,
    val customerPlaceHierarchyAddress: String?,
    val customerPlaceDetail: String?,
    val localUpdateAt: Date?,
    val accountId: Int,
    val hasPermissionToChangeStatus: Boolean,
    val hasPermissionToExport: Boolean,
    val hasPermissionToChangeMemberInAccount: Boolean,
    val allowMemberDeleteWork: Boolean,

    var countRemainingMember: Int = 0,
    val accountMemberWorkModel: ArrayList<AccountMemberWorkModel> = ArrayList(),
) {

    // Local reference
    var countFormFillInWorkLocal: Int = 0
    var allowNotification: Boolean = false

    // External Entities
    var activeListWorkFinishOption: List<WorkFinishOptions>? = null
    var finishOptionName: String? = null
    var finishOptionRemoteId: Int? = null
    var contactName: String? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    var customerEmail: String? = null
    var customerPhone: String? = null


    companion object {
        /**
         * A compile-time constant, read as WorkModel.NUMBER_USER_PHOTO_IN_WORK_LIST_CARD without
         * an instance.
         */
        const val NUMBER_USER_PHOTO_IN_WORK_LIST_CARD = 8
    }
}
