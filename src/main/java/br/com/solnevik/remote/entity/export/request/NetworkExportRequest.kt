/*
 * Body of an export request that Gson writes with snake_case keys, nesting the filter object under
 * the filter key.
 */
package br.com.solnevik.remote.entity.export.request

import com.google.gson.annotations.SerializedName

data class NetworkExportRequest(
    @SerializedName("account_id") val remoteAccountId: Int,
    @SerializedName("export_profile_id") val remoteExportProfileId: Int,
    @SerializedName("send_method") val method: String,
    @SerializedName("filter") val filter: NetworkExportFilter,
    @SerializedName("to_email") val sendToEmail: String? = null
)
