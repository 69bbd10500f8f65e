package br.com.solnevik.remote.factory.entity

import com.google.gson.annotations.SerializedName

/**
 * Paging block of a list call: count is the number of registers in all pages, from and to the
 * positions of this page's first and last ones.
 */
data class NetworkMeta(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("to")
    val to: Int? = null
)
