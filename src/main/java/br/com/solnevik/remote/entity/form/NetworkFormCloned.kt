package br.com.solnevik.remote.entity.form

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A form as a template lists it and as cloning a template into an account returns it: the fields
 * of NetworkForm plus the image.
 */
data class NetworkFormCloned(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("created_at")
        val createdAt: Date? = null,
        @SerializedName("updated_at")
        val updatedAt: Date? = null,
        @SerializedName("deleted_at")
        val deletedAt: Date? = null,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("account_id")
        val accountId: Int? = null,
        @SerializedName("cannot_repeat_resource")
        val cannotRepeatResource: Boolean,
        @SerializedName("mandatory_resource")
        val mandatoryResource: Boolean,
        @SerializedName("image")
        val image: NetworkFormImage? = null,
        @SerializedName("form_sections")
        val networkFormSections: List<NetworkFormSection>
)
