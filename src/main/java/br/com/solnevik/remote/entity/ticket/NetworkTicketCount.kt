/*
 * Gson-mapped response carrying one ticket count under the JSON key count.
 */
package br.com.solnevik.remote.entity.ticket

import com.google.gson.annotations.SerializedName

data class NetworkTicketCount(
    @SerializedName("count")
    val count: Int
)
