/*
 * Carries one attachment record as JSON, and Gson maps each camelCase property to its snake_case
 * key through @SerializedName. Beside the file title and URL, it holds ownership ids, a removed
 * flag, device-side timestamps and an optional location.
 */
package br.com.solnevik.app.entity.remote

import br.com.solnevik.app.enums.AttachmentSource

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only uuid has no default, so every Kotlin call must supply it; accuracy is nullable yet defaults
 * to 0f, not null.
 */
data class AttachmentRemote(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("removed")
    val removed: Boolean = false,

    @SerializedName("account_id")
    val accountId: Int = 0,

    @SerializedName("created_by_id")
    val createdById: Int = 0,

    @SerializedName("attachment_source")
    val attachmentSource: AttachmentSource? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("file_url")
    val fileUrl: String? = null,

    @SerializedName("device_updated_at")
    val deviceUpdatedAt: Date? = null,

    @SerializedName("device_created_at")
    val deviceCreatedAt: Date? = null,

    @SerializedName("updated_by_id")
    val updatedById: Int? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("accuracy")
    val accuracy: Float? = 0f
)
