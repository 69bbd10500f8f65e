/*
 * Describes one work record as a Gson-mapped value: each property's SerializedName gives the
 * snake_case JSON key it is read from and written to, and as a data class it gets equals,
 * hashCode, copy and toString over all these properties.
 */
package br.com.solnevik.remote.entity.work

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

 /**
  * Only accountId, formId, ticketIds, status, uuid, title and accountMemberIds lack defaults, so
  * Kotlin callers must pass them; ticketIds may still be null, while the other six are non-null
  * types.
  */
 data class NetworkWorkSender

/**
 * Because not every parameter has a default, there is no no-argument constructor, and Gson fills
 * instances by reflection without calling this one, so these defaults apply only to objects
 * created in Kotlin. The JvmName on ticketIds makes Java code call getTicketId() rather than
 * getTicketIds().
 */
constructor(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("deleted_at")
    val deletedAt: Date? = null,

    @SerializedName("device_created_at")
    val deviceCreatedAt: Date? = null,

    @SerializedName("device_updated_at")
    val deviceUpdatedAt: Date? = null,

    @SerializedName("device_updated_status_to_started_at")
    val deviceUpdatedStatusToStartedAt: Date? = null,

    @SerializedName("device_updated_status_to_finished_at")
    val deviceUpdatedStatusToFinishedAt: Date? = null,

    @SerializedName("device_updated_status_to_canceled_at")
    val deviceUpdatedStatusToCanceledAt: Date? = null,

    @SerializedName("local_deleted_at")
    val localDeletedAt: Date? = null,

    @SerializedName("end_time")
    val endTime: Date? = null,

    @SerializedName("start_time")
    val startTime: Date? = null,

    @SerializedName("account_id")
    val accountId: Int,

    @SerializedName("form_id")
    val formId: Int,

    @SerializedName("project_id")
    val projectId: Int? = null,

    @SerializedName("ticket_ids")
    @get:JvmName("getTicketId")
    val ticketIds: ArrayList<Int>?,

    @SerializedName("status")
    val status: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("work_type")
    val workType: String? = null,

    @SerializedName("details")
    val details: String? = null,

    @SerializedName("account_member_ids")
    val accountMemberIds: ArrayList<Int>,

    @SerializedName("resource_place_id")
    val resourcePlaceId: Int? = null,

    @SerializedName("fills_goal")
    val fillsGoal: Int? = null,

    @SerializedName("fills_count")
    val fillsCount: Int? = null,

    @SerializedName("work_finish_option_id")
    val workFinishOptionId: Int? = null,

    @SerializedName("contact_name")
    val contactName: String? = null,

    @SerializedName("contact_mobile_phone")
    val contactMobilePhone: String? = null,

    @SerializedName("contact_email")
    val contactEmail: String? = null,

    @SerializedName("allow_notification")
    val allowNotification: Boolean? = null
)
