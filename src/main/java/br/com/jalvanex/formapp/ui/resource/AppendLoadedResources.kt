/*
 * Stops the spinner, appends a loaded page and makes the adapter redraw the list.
 */
package br.com.jalvanex.formapp.ui.resource

import br.com.jalvanex.formapp.entities.ResourcePlace

fun appendLoadedResources(activity: ResourceActivity, resourceList: List<ResourcePlace>?){
    activity.binding.refreshResource.isRefreshing = false
    activity.resourcePlaces.addAll(resourceList!!)
    activity.mAdapter.notifyDataSetChanged()

}
