/*
 * Collector that scrolls the detail list back to its first item for every load state it receives.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.FlowCollector

class FormFillDetailFragmentScrollToTopCollector constructor(private val fragment: FormFillDetailFragment) :
    FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // The ?. chain skips the scroll when _binding is null.
        fragment._binding?.recyclerViewFormFillDetail?.scrollToPosition(0)
    }
}
