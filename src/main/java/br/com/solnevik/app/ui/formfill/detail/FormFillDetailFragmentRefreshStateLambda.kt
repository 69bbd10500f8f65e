/*
 * Selector that maps combined paging load states to their refresh state, leaving out append and
 * prepend.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FormFillDetailFragmentRefreshStateLambda :
    Function1<CombinedLoadStates, LoadState> {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
