/*
 * Advances the page counter and shows the spinner before the next load.
 */
package br.com.jalvanex.formapp.ui.resource

fun incrementLoadNextPage(activity: ResourceActivity){
    activity.page++
    activity.binding.refreshResource.isRefreshing = true
}
