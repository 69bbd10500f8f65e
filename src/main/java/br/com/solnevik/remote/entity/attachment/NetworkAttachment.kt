/*
 * Describes an attachment record exchanged with the remote API, with each property bound by Gson's
 * @SerializedName to its snake_case JSON key, and a NetworkAttachmentSource object nested under
 * attachment_source.
 */
package br.com.solnevik.remote.entity.attachment

import br.com.solnevik.remote.entity.work.NetworkAttachmentSource
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only accountId, removed, uuid, createdByID and updatedByID have no defaults, so Kotlin callers
 * must pass them; the two ID fields may be passed as null, while the other three cannot.
 */
data class NetworkAttachment (
    @SerializedName("id")
            val id: Int? = null,
    @SerializedName("account_id")
            val accountId: Int,
    @SerializedName("title")
            val title: String? = null,
    @SerializedName("removed")
            val removed: Boolean,
    @SerializedName("uuid")
            val uuid: String,
    @SerializedName("latitude")
            val latitude: Double? = null,
    @SerializedName("longitude")
            val longitude: Double? = null,
    @SerializedName("accuracy")
            val accuracy: Float? = null,
    @SerializedName("device_created_at")
            val deviceCreatedAt: Date? = null,
    @SerializedName("device_updated_at")
            val deviceUpdatedAt: Date? = null,
    @SerializedName("created_by_id")
            val createdByID: Int?,
    @SerializedName("updated_by_id")
            val updatedByID: Int?,
    @SerializedName("file_url")
            val fileURL: String? = null,
    @SerializedName("attachment_source")
            val attachmentSource: NetworkAttachmentSource? = null,
    @SerializedName("thumb_url")
            val thumbURL: String? = null,
    @SerializedName("file_name")
            val fileName: String? = null
)
