/*
 * Stops the refresh spinner, then passes a fetched place to canSelectResource, or calls showError
 * when it is null.
 */
package br.com.jalvanex.formapp.ui.resource

import br.com.jalvanex.formapp.entities.ResourcePlace

fun ResourceActivity.finishFetchResource(resourcePlace: ResourcePlace?) {
    binding.refreshResource.isRefreshing = false
    if (resourcePlace != null) {
        canSelectResource(resourcePlace)
    } else {
        showError()
    }
}
