/*
 * Gson-mapped ticket as the remote API returns it, with snake_case JSON keys bound to camelCase
 * properties. Category, place, author and denial fields are nullable, while status and ticketType
 * map onto the NetworkTicketStatus and NetworkTicketType enums.
 */
package br.com.solnevik.remote.entity.ticket

import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.remote.enums.NetworkTicketStatus
import br.com.solnevik.remote.enums.NetworkTicketType
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.HashSet

/**
 * The null defaults only help Kotlin callers, since Gson fills fields by their SerializedName keys
 * without calling this constructor. createdAt becomes a java.util.Date through Gson's date
 * handling, and attachments is a HashSet, so entries equal under NetworkAttachment's equals
 * collapse into one.
 */
data class NetworkTicket(
    @SerializedName("id")
    val id: Int,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("ticket_number")
    val ticketNumber: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("ticket_category_id")
    val ticketCategoryId: Int? = null,
    @SerializedName("ticket_category_name")
    val ticketCategoryName: String? = null,
    @SerializedName("resource_place_id")
    val resourcePlaceId: Int? = null,
    @SerializedName("resource_place_name")
    val resourcePlaceName: String? = null,
    @SerializedName("author_name")
    val authorName: String? = null,
    @SerializedName("author_phone")
    val authorPhone: String? = null,
    @SerializedName("author_email")
    val authorEmail: String? = null,
    @SerializedName("status")
    val status: NetworkTicketStatus,
    @SerializedName("ticket_type")
    val ticketType: NetworkTicketType,
    @SerializedName("denied_details")
    val deniedDetails: String? = null,
    @SerializedName("notify_author_by_instant_message")
    val notifyAuthorByInstantMessage: Boolean,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("attachments")
    val attachments: HashSet<NetworkAttachment>
)
