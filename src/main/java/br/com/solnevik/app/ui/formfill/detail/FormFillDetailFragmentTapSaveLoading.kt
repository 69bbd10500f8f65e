package br.com.solnevik.app.ui.formfill.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FormFillDetailFragment.observeTapSaveLoading(loading: Boolean?) {
    // Runs the block each time the fragment reaches RESUMED and cancels it when it drops below.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        showLoadingTapSave(loading!!)
    }
}
