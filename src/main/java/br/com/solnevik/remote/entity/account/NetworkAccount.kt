/*
 * Holds one account record as Gson maps it from JSON: its id, status, company, preferences and
 * paid modules, plus a version timestamp for each resource kind (account, projects, members,
 * works, forms, form fills, parts, services and resource places).
 */
package br.com.solnevik.remote.entity.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NetworkAccount(
    @Expose(serialize = false) @SerializedName("id") val id: Int,
    @Expose(serialize = false) @SerializedName("status") val status: String,
    @Expose(serialize = false) @SerializedName("account_version") val accountVersion: Date?,
    @Expose(serialize = false) @SerializedName("projects_version") val projectsVersion: Date?,
    @Expose(serialize = false) @SerializedName("account_members_version") val accountMembersVersion: Date?,
    @Expose(serialize = false) @SerializedName("works_version") val worksVersion: Date?,
    @Expose(serialize = false) @SerializedName("forms_version") val formsVersion: Date?,
    @Expose(serialize = false) @SerializedName("form_fills_version") val formFillsVersion: Date?,
    @Expose(serialize = false) @SerializedName("parts_version") val partsVersion: Date?,
    @Expose(serialize = false) @SerializedName("services_version") val servicesVersion: Date?,
    @Expose(serialize = false) @SerializedName("resource_places_version") val resourcePlacesVersion: Date?,
    @Expose(serialize = false) @SerializedName("company") val company: String,
    @Expose(serialize = false) @SerializedName("created_at") val createdAt: Date?,
    @Expose(serialize = false) @SerializedName("updated_at") val updatedAt: Date?,
    @Expose(serialize = false) @SerializedName("preferences") val accountPreferences: NetworkAccountPreferences,
    @SerializedName("paid_modules") val paidModules: NetworkPaidModules
)
