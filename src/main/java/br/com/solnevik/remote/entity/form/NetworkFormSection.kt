package br.com.solnevik.remote.entity.form

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A section of a form with its fields. parent_id is the remote id of the enclosing section, null
 * at the top level.
 */
data class NetworkFormSection(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String,
        @SerializedName("position")
        val position: Int,
        @SerializedName("parent_id")
        val parentId: Int? = null,
        @SerializedName("hierarchy_level")
        val hierarchyLevel: Int,
        @SerializedName("hierarchy_flat_position")
        val hierarchyFlatPosition: Int,
        @SerializedName("removed")
        val removed: Boolean,
        @SerializedName("created_at")
        val createdAt: Date? = null,
        @SerializedName("updated_at")
        val updatedAt: Date? = null,
        @SerializedName("fields")
        val networkFields: List<NetworkField>
)
