package br.com.solnevik.remote.entity.formfill.receiver

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A form fill as the server returns it from the list, create and update calls, with its field
 * values.
 */
data class NetworkFormFillReceiver(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("removed")
        val removed: Boolean,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("document_number")
        val documentNumber: Int? = null,
        @SerializedName("is_valid")
        val isValid: Boolean,
        @SerializedName("work_id")
        val workId: Int,
        @SerializedName("resource_id")
        val resourceId: Int? = null,
        @SerializedName("device_created_at")
        val deviceCreatedAt: Date? = null,
        @SerializedName("device_updated_at")
        val deviceUpdatedAt: Date? = null,
        @SerializedName("created_by_id")
        val createdByID: Int? = null,
        @SerializedName("updated_by_id")
        val updatedByID: Int? = null,
        @SerializedName("created_at")
        val createdAt: Date? = null,
        @SerializedName("updated_at")
        val updatedAt: Date? = null,
        @SerializedName("field_values")
        val fieldValues: List<NetworkFieldValueReceiver> = emptyList()
)
