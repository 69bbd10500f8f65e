/*
 * Collects the view model's ticketItems URLs and shows either the first image, loaded with Glide,
 * or the empty text, never both.
 */
package br.com.solnevik.app.ui.ticket.detail

import android.view.View

import br.com.jalvanex.formapp_android.R

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the first picture attached to the ticket, or the "no picture" text.
 */
suspend fun CoroutineScope.observeTicketItems(fragment: TicketDetailFragment) {
    fragment.viewModel.ticketItems.collect { urls ->
        val content = fragment.binding.containerTicketDetails
        // Only the first URL is displayed, and any further ones are ignored.
        val first = urls.firstOrNull()
        if (first == null) {
            content.imageAttachedImage.visibility = View.GONE
            content.textAttachedImageEmpty.visibility = View.VISIBLE
        } else {
            content.imageAttachedImage.visibility = View.VISIBLE
            content.textAttachedImageEmpty.visibility = View.GONE
            // Glide shows the sync icon while loading and the broken-image icon if the load fails.
            Glide.with(content.imageAttachedImage)
                .load(first)
                .placeholder(R.drawable.ic_sync_running_24dp)
                .error(R.drawable.ic_image_broken_variant_vector)
                .into(content.imageAttachedImage)
        }
    }
}
