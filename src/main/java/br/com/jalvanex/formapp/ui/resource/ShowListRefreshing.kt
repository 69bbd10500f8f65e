/*
 * Shows the refresh spinner; showLoadedResources turns it off again.
 */
package br.com.jalvanex.formapp.ui.resource

fun ResourceActivity.showListRefreshing() {
    binding.refreshResource.isRefreshing = true
}
