package br.com.solnevik.remote.enums

import com.google.gson.annotations.SerializedName

/**
 * Lowest role in the permission_level_change_value field of a form field; value is the string the
 * server sends.
 */
enum class NetworkPermissionLevelChangeValue(val value: String) {
    @SerializedName("anyone") ANYONE("anyone"),
    @SerializedName("supervisor") SUPERVISOR("supervisor"),
    @SerializedName("manager") MANAGER("manager"),
    @SerializedName("admin") ADMIN("admin"),
    @SerializedName("no_one") NO_ONE("no_one")
}
