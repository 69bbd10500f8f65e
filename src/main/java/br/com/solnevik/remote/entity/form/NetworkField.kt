/*
 * Describes one form field in the remote API's JSON, mapped by Gson key by key, with its
 * selectable choices held as a list of NetworkFieldOption.
 */
package br.com.solnevik.remote.entity.form

import br.com.solnevik.remote.enums.NetworkPermissionLevelChangeValue
import br.com.solnevik.remote.enums.NetworkPermissionLevelFirstValue
import com.google.gson.annotations.SerializedName

/**
 * Building one in Kotlin requires name, position, the three flags and the option list, while id,
 * fieldType and both permission levels may be left at null.
 */
data class NetworkField(

        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String,
        @SerializedName("field_type")
        val fieldType: NetworkFieldTypeEnum? = null,
        @SerializedName("position")
        val position: Int,
        @SerializedName("removed")
        val removed: Boolean,
        @SerializedName("mandatory")
        val mandatory: Boolean,
        @SerializedName("cannot_repeat")
        val cannotRepeat: Boolean,
        @SerializedName("permission_level_first_value")
        val permissionLevelFirstValue: NetworkPermissionLevelFirstValue? = null,
        @SerializedName("permission_level_change_value")
        val permissionLevelChangeValue: NetworkPermissionLevelChangeValue? = null,
        @SerializedName("field_options")
        val networkFieldOptions: List<NetworkFieldOption>
)
