package br.com.solnevik.app.ui.ticket.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemTicketBinding
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.remote.entity.ticket.NetworkTicket

/**
 * Paged pending tickets: title, requester, request date, category and description, with buttons
 * to accept or refuse. A tap on the card opens the ticket.
 */
class TicketListAdapter(
    private val onClickTicket: (NetworkTicket) -> Unit,
    private val onAcceptTicket: (NetworkTicket) -> Unit,
    private val onRefuseTicket: (NetworkTicket) -> Unit,
) : PagingDataAdapter<NetworkTicket, TicketListAdapter.TicketViewHolder>(TICKET_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ticket, parent, false)
        return TicketViewHolder(view)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class TicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemTicketBinding.bind(itemView)

        fun bind(ticket: NetworkTicket) = with(binding) {
            includeTicketInfo.textTitle.text = "#${ticket.ticketNumber} ${ticket.title}"
            includeTicketInfo.textRequesterInfo.text = ticket.authorName.defaultDisplayOfStringEmpty()
            includeTicketInfo.textRequestDateInfo.text =
                FormatterToShow.formatDateAndHourStringModern(ticket.createdAt)
            includeTicketInfo.textCategoryInfo.text = ticket.ticketCategoryName.defaultDisplayOfStringEmpty()
            includeTicketInfo.textDescriptionInfo.text = ticket.description.defaultDisplayOfStringEmpty()

            root.setOnClickListener { onClickTicket(ticket) }
            includeButtons.buttonAccept.setOnClickListener { onAcceptTicket(ticket) }
            includeButtons.buttonRefuse.setOnClickListener { onRefuseTicket(ticket) }
        }
    }

    companion object {
        private val TICKET_COMPARATOR = object : DiffUtil.ItemCallback<NetworkTicket>() {
            override fun areItemsTheSame(oldItem: NetworkTicket, newItem: NetworkTicket): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: NetworkTicket, newItem: NetworkTicket): Boolean =
                oldItem == newItem
        }
    }
}
