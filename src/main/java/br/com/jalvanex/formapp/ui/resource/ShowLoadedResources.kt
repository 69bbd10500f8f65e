/*
 * Replaces the shown places with a copy of the given list, toggles the empty-state notice and
 * stops the spinner.
 */
package br.com.jalvanex.formapp.ui.resource

import android.view.View

import br.com.jalvanex.formapp.entities.ResourcePlace

fun ResourceActivity.showLoadedResources(list: List<ResourcePlace>) {
    resourcePlaces = list.toMutableList()

    if (resourcePlaces.isEmpty()) {
        binding.noTodoResourceInfo.visibility = View.VISIBLE
    } else {
        binding.noTodoResourceInfo.visibility = View.GONE
    }

    binding.refreshResource.isRefreshing = false
    // Adapter and activity now share one list, so later edits to resourcePlaces reach the adapter.
    mAdapter.resourcePlaces = resourcePlaces
    mAdapter.notifyDataSetChanged()
}
