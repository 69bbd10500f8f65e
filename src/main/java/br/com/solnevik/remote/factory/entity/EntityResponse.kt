package br.com.solnevik.remote.factory.entity

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the list calls: one page of results and the paging block.
 */
data class EntityResponse<T>(
    @SerializedName("results")
    val results: List<T>,
    @SerializedName("meta")
    val networkMeta: NetworkMeta? = null
)
