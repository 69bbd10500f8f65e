/*
 * Reduces combined paging load states to only their refresh state, dropping append and prepend.
 */
package br.com.solnevik.app.ui.work.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class RefreshLoadStateMapper : Function1<CombinedLoadStates, LoadState> {
    override fun invoke(it: CombinedLoadStates): LoadState {
        return it.refresh
    }
}
