/*
 * On every emitted load state, scrolls the work list to position 0; nothing happens while the
 * fragment's binding is null.
 */
package br.com.solnevik.app.ui.work.list

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.FlowCollector

class ScrollToTopCollector(
    private val fragment: WorkListFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment._binding?.recyclerViewWorkList?.scrollToPosition(0)
    }
}
