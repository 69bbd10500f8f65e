/*
 * Shows the refresh spinner; finishFetchResource turns it off again.
 */
package br.com.jalvanex.formapp.ui.resource

fun ResourceActivity.showFetchRefreshing() {
    binding.refreshResource.isRefreshing = true
}
