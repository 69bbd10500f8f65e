package br.com.solnevik.remote.entity.form

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A form of an account as GET /forms.json lists it, with its sections. status is the lowercase
 * status name ("active" or "inactive").
 */
data class NetworkForm(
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
        val accountId: Int,
        @SerializedName("cannot_repeat_resource")
        val cannotRepeatResource: Boolean,
        @SerializedName("mandatory_resource")
        val mandatoryResource: Boolean,
        @SerializedName("form_sections")
        val networkFormSections: List<NetworkFormSection>
)
