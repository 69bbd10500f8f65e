/*
 * Forwards SearchView close events to the activity; returning false keeps the default
 * clear-and-dismiss behaviour.
 */
package br.com.jalvanex.formapp.ui.resource

import android.widget.SearchView

class ResourceActivitySearchCloseListener(private val activity: ResourceActivity) : SearchView.OnCloseListener {

    override fun onClose(): Boolean {
        activity.handleSearchClosed()
        return false
    }
}
