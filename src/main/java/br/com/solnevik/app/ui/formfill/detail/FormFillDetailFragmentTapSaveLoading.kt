package br.com.solnevik.app.ui.formfill.detail

import androidx.lifecycle.whenResumed

suspend fun FormFillDetailFragment.observeTapSaveLoading(loading: Boolean?) {
    // Runs the block once the fragment is at least RESUMED, then returns.
    lifecycle.whenResumed {
        showLoadingTapSave(loading!!)
    }
}
