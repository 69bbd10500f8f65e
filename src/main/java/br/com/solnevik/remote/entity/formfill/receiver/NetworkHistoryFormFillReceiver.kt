/*
 * Describes a form fill history record as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName. Besides identity and status flags, it carries links to work,
 * resource and project, part and service subtotals, device and server timestamps, audit user ids
 * and nested field values.
 */
package br.com.solnevik.remote.entity.formfill.receiver

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.HashSet

/**
 * When building this in Kotlin, only the properties given defaults can be left out. fieldValues is
 * a HashSet, so entries that are equal by their equals collapse into one.
 */
data class NetworkHistoryFormFillReceiver(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String,
    @SerializedName("removed")
    val removed: Boolean,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("document_number")
    val documentNumber: Int? = null,
    @SerializedName("is_valid")
    val isValid: Boolean,
    @SerializedName("work_id")
    val workId:Int,
    @SerializedName("resource_id")
    val resourceId: Int? = null,
    @SerializedName("project_id")
    val projectId: Int? = null,
    @SerializedName("subtotal_parts_price")
    val subtotalPartsPrice: Double,
    @SerializedName("subtotal_services_price")
    val subtotalServicesPrice: Double,
    @SerializedName("device_created_at")
    val deviceCreatedAt: Date? = null,
    @SerializedName("device_updated_at")
    val deviceUpdatedAt: Date? = null,
    @SerializedName("created_by_id")
    val createdByID: Int,
    @SerializedName("updated_by_id")
    val updatedByID: Int,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("field_values")
    val fieldValues: HashSet<NetworkHistoryFieldValueReceiver>
)
