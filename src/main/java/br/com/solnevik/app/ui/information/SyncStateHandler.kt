/*
 * Reacts to each sync state by logging it and asking the fragment's view model to reload sync
 * information with the current online status.
 */
package br.com.solnevik.app.ui.information

import android.util.Log

import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.model.sync.SyncStateModel

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class SyncStateHandler(
    private val fragment: AppInformationFragment,
) {
    suspend fun handle(syncState: SyncStateModel) {
        // Throws if the collecting coroutine was cancelled, so no reload starts after
        // cancellation.
        currentCoroutineContext().ensureActive()
        Log.d("InformationScreen", "sync state => $syncState")
        viewModel.loadInformationSync(AndroidUtils.checkIsOnline(fragment.requireContext()))
    }

    private val viewModel
        get() = fragment.viewModel
}
