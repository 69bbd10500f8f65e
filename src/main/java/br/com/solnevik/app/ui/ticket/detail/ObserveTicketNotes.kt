package br.com.solnevik.app.ui.ticket.detail

import android.view.View

import br.com.jalvanex.formapp_android.R

import kotlinx.coroutines.CoroutineScope

/**
 * The history part shows the refusal reason of a denied ticket; without one it is hidden.
 */
suspend fun CoroutineScope.observeTicketNotes(fragment: TicketDetailFragment) {
    fragment.viewModel.ticketNotes.collect { notes ->
        val content = fragment.binding.containerTicketDetails
        val visibility = if (notes.isNullOrBlank()) View.GONE else View.VISIBLE
        content.textFollowUpSubtitle.text = fragment.getString(R.string.ticket_detail_subtitle_system_log)
        content.textFollowUpSubtitle.visibility = visibility
        content.textTicketSystemLog.visibility = visibility
        content.textTicketSystemLog.text = notes
    }
}
