/*
 * Turns a NetworkTicket into an InfoTicketParcelable for the ticket screens.
 * makeInfoTicketParcelable copies the id and position, replaces a missing author name, phone or
 * email with an empty string, and fills the last field with the text built by
 * makeInstructionToWorkResponsible. That text is a multi-line summary assembled from localized
 * labels in a fixed order, with optional lines left out when their value is blank.
 */
package br.com.solnevik.app.ui.ticket.utils

import android.content.Context

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.ticket.InfoTicketParcelable
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.remote.entity.ticket.NetworkTicket

fun makeInfoTicketParcelable(
    networkTicket: NetworkTicket,
    position: Int,
    context: Context,
    equipment: String?
) = InfoTicketParcelable(
    networkTicket.id,
    position,
    networkTicket.authorName ?: "",
    networkTicket.authorPhone ?: "",
    networkTicket.authorEmail ?: "",
    networkTicket.makeInstructionToWorkResponsible(context, equipment)
)

/**
 * The header, title and request-date lines always appear; each later line is appended only when
 * its value is present, so a ticket whose phone is blank simply lacks the phone line while keeping
 * the others in the same order.
 */
fun NetworkTicket.makeInstructionToWorkResponsible(
    context: Context,
    equipment: String?
):
    String {
    val dateRequest = FormatterToShow.formatDateAndHourStringModern(this.createdAt)
    var stringBuilder = StringBuilder()
    stringBuilder.append(context.getString(R.string.ticket_instruction_work_responding_to_request))
    stringBuilder.append("\n" + this.title)
    stringBuilder.append("\n" + context.getString(R.string.ticket_instruction_work_responding_requested_in) + " " + dateRequest)

    if (!this.authorName.isNullOrBlank()) {
        // The email is added in parentheses whenever it is not null, even when it is blank.
        stringBuilder.append("\n" + context.getString(R.string.ticket_instruction_work_responding_requester) + " " + this.authorName + (this.authorEmail?.let { " ($it)" } ?: ""))
    }
    var returnInstruction = stringBuilder.toString()

    if (equipment.isNullOrBlank().not()) {
        returnInstruction += "\n" + context.getString(R.string.ticket_instruction_work_responding_equipment) + " " + equipment
    }

    if (!this.authorPhone.isNullOrBlank()) {
        returnInstruction += "\n" + context.getString(R.string.ticket_instruction_work_responding_phone) + " " + this.authorPhone
    }
    if (!this.ticketCategoryName.isNullOrBlank()) {
        returnInstruction += "\n" + context.getString(R.string.ticket_instruction_work_responding_category) + " " + this.ticketCategoryName
    }
    if (this.description.isNotBlank()) {
        returnInstruction += "\n" + context.getString(R.string.ticket_instruction_work_responding_description) + " " + this.description
    }
    if (this.details.isNotBlank()) {
        returnInstruction += "\n" + context.getString(R.string.ticket_instruction_work_responding_info) + " " + this.details
    }

    return returnInstruction
}
