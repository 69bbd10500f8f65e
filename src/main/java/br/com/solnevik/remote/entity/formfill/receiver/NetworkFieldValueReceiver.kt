package br.com.solnevik.remote.entity.formfill.receiver

import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import com.google.gson.annotations.SerializedName

/**
 * A field value of a form fill as the server returns it, with its parts, services and
 * attachments. name is the field's name, which links the value to its field.
 */
data class NetworkFieldValueReceiver(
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
        @SerializedName("parts")
        val networkPartReceived: List<NetworkPartReceived> = emptyList(),
        @SerializedName("services")
        val networkServiceReceived: List<NetworkServiceReceived> = emptyList(),
        @SerializedName("attachments")
        val attachments: List<NetworkAttachment> = emptyList()
)
