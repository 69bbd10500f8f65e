package br.com.jalvanex.formapp.ui.resource

import android.util.Log

import br.com.jalvanex.formapp.entities.ResourcePlace

fun ResourceActivity.hideLoadingAndShowList(
    items: List<ResourcePlace>
) {
    Log.d(tag, "Hide loading")
    // Advancing page makes the next searchResourceList call fetch the following page.
    page += 1
    binding.refreshResource.isRefreshing = false
    resourcePlaces.addAll(items)
    // Copied before clear, which also empties resourcePlaces when the adapter shares that list.
    val allPages = resourcePlaces.toList()
    mAdapter.clear()
    mAdapter.addResource(allPages)

}
