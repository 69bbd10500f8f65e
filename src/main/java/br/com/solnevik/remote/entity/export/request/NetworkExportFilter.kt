/*
 * Filter nested in an export request; Gson writes it with the form_fill_ids, work_ids and
 * range_time keys.
 */
package br.com.solnevik.remote.entity.export.request

import com.google.gson.annotations.SerializedName

data class NetworkExportFilter(
    @SerializedName("form_fill_ids") val formFillIds: List<Int>,
    @SerializedName("work_ids") val workIds: List<Int>,
    @SerializedName("range_time") val rangeTime: String
)
