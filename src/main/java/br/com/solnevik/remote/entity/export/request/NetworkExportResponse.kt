/*
 * Holds one export request as returned by the remote API, with Gson mapping each snake_case JSON
 * key named in SerializedName onto the matching property.
 */
package br.com.solnevik.remote.entity.export.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable so an instance can be passed whole through Java serialization;
 * resultMessage is the only nullable property.
 */
data class NetworkExportResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("account_id")
        val remoteAccountId: Int,
        @SerializedName("status")
        val status: String,
        @SerializedName("image_type")
        val imageType: String,
        @SerializedName("send_method")
        val sendMethod: String,
        @SerializedName("result_message")
        val resultMessage: String?,
        @SerializedName("created_at")
        val createdAt: Date,

        ) : Serializable
