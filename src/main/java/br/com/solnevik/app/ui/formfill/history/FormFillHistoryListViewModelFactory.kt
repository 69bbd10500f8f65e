/*
 * Creates the form fill history list view model for ViewModelProvider, each time with a new
 * history data source.
 */
package br.com.solnevik.app.ui.formfill.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the history list view model with its remote data source.
 */
class FormFillHistoryListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that FormFillHistoryListViewModel can't be assigned to ends in the
        // exception below.
        if (modelClass.isAssignableFrom(FormFillHistoryListViewModel::class.java)) {
            return FormFillHistoryListViewModel(FormFillHistoryDataSource()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
