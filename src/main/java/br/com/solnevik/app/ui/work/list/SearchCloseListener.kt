/*
 * Tells the fragment the search closed; returning false keeps SearchView's default close handling.
 */
package br.com.solnevik.app.ui.work.list

import androidx.appcompat.widget.SearchView

class SearchCloseListener(
    private val fragment: WorkListFragment
) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        fragment.onSearchClosed()
        return false
    }
}
