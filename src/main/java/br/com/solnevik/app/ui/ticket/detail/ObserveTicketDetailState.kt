/*
 * Drives the ticket detail screen from the view model's ticketDetailState flow. Each state first
 * toggles which of the loading, content and error parts is visible, then fills that part.
 * showTicket copies a loaded NetworkTicket into the detail views. The collect call suspends until
 * the calling scope is cancelled, so it is meant to run in its own coroutine.
 */
package br.com.solnevik.app.ui.ticket.detail

import android.view.View

import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.ticket.utils.toStringRes
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketType

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the loading, error or ticket content as the fetch goes; a deleted ticket goes back to the
 * list it was opened from (which loads anew), or closes the screen when it was opened by its id.
 */
suspend fun CoroutineScope.observeTicketDetailState(fragment: TicketDetailFragment) {
    fragment.viewModel.ticketDetailState.collect { state ->
        val binding = fragment.binding
        // Each state leaves at most one of the three parts visible. Loading shows the progress,
        // Success the content, and NoInternet and Error the error part. Deleted hides all three
        // before leaving the screen.
        binding.progressLoading.visibility =
            if (state is TicketDetailViewModel.TicketDetailState.Loading) View.VISIBLE else View.GONE
        binding.containerTicketDetails.root.visibility =
            if (state is TicketDetailViewModel.TicketDetailState.Success) View.VISIBLE else View.GONE
        binding.containerError.root.visibility = when (state) {
            TicketDetailViewModel.TicketDetailState.NoInternet,
            is TicketDetailViewModel.TicketDetailState.Error -> View.VISIBLE
            else -> View.GONE
        }

        when (state) {
            TicketDetailViewModel.TicketDetailState.Loading -> Unit
            // Both error states share one text view. NoInternet uses a fixed text, and Error uses
            // its own message, or ticket_detail_error_null_id when the message is null.
            TicketDetailViewModel.TicketDetailState.NoInternet ->
                binding.containerError.textViewNoInternetMsg.text =
                    fragment.getString(R.string.ticket_detail_no_internet)
            is TicketDetailViewModel.TicketDetailState.Error ->
                binding.containerError.textViewNoInternetMsg.text =
                    state.message ?: fragment.getString(R.string.ticket_detail_error_null_id)
            is TicketDetailViewModel.TicketDetailState.Success -> showTicket(fragment, state.ticket)
            // StartAppFragment puts KEY_BUNDLE_TO_TICKET_DETAIL on the intent that opens
            // TicketActivity with a ticket id. Its presence marks an activity opened straight at
            // one ticket, which is finished instead of popping the navigation stack.
            TicketDetailViewModel.TicketDetailState.Deleted ->
                if (fragment.requireActivity().intent.hasExtra(TicketActivity.KEY_BUNDLE_TO_TICKET_DETAIL)) fragment.requireActivity().finish()
                else fragment.findNavController().popBackStack()
        }
    }
}

private fun showTicket(fragment: TicketDetailFragment, ticket: NetworkTicket) = with(fragment.binding.containerTicketDetails) {
    textTitle.text = ticket.title
    textTicketDataSubtitle.text = fragment.getString(R.string.ticket_detail_subtitle_ticket_data)
    textNumberInfo.text = ticket.ticketNumber.toString()
    textStatusInfo.text = fragment.getString(ticket.status.toStringRes())
    // Only WORK_PLAN is shown as a work plan; every other ticket type reads as a request.
    textOriginInfo.text = fragment.getString(
        if (ticket.ticketType == NetworkTicketType.WORK_PLAN) R.string.ticket_type_work_plan else R.string.ticket_type_request
    )
    textSubjectInfo.text = ticket.title
    textCategoryInfo.text = ticket.ticketCategoryName.defaultDisplayOfStringEmpty()
    textPlaceInfo.text = ticket.resourcePlaceName.defaultDisplayOfStringEmpty()
    textDescriptionInfo.text = ticket.description.defaultDisplayOfStringEmpty()
    textInfoInfo.text = ticket.details.defaultDisplayOfStringEmpty()
    textRequestedDateInfo.text = FormatterToShow.formatDateAndHourStringModern(ticket.createdAt)
    textRequestedNameInfo.text = ticket.authorName.defaultDisplayOfStringEmpty()
    textRequestedEmailInfo.text = ticket.authorEmail.defaultDisplayOfStringEmpty()
    textRequestedPhoneInfo.text = ticket.authorPhone.defaultDisplayOfStringEmpty()
    // The checkbox only mirrors the ticket's flag and is disabled, so the user cannot toggle it
    // here.
    checkBoxNotifyContact.isChecked = ticket.notifyAuthorByInstantMessage
    checkBoxNotifyContact.isEnabled = false
    textCompanyInfo.text = "".defaultDisplayOfStringEmpty()
    textLinkedWorkSubtitle.text = fragment.getString(R.string.ticket_detail_linked_work)
    textLinkedWorkInfo.text = "".defaultDisplayOfStringEmpty()
}
