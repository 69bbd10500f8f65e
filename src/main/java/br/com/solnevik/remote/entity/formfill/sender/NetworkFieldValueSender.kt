/*
 * Shapes one field value for Gson to write as JSON, with parts, services and attachment ids nested
 * inside.
 */
package br.com.solnevik.remote.entity.formfill.sender

import com.google.gson.annotations.SerializedName
import java.util.HashSet

/**
 * Only name and the three sets lack defaults and must be passed; the set type drops repeated
 * attachment ids.
 */
data class NetworkFieldValueSender(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("accuracy")
        val accuracy: Float? = null,
        @SerializedName("notes")
        val notes: String? = null,
        @SerializedName("parts_attributes")
        val partsAttributes: HashSet<NetworkPartSender>,
        @SerializedName("services_attributes")
        val servicesAttributes: HashSet<NetworkServiceSender>,
        @SerializedName("attachment_ids")
        val attachmentIds: HashSet<Int>
)
