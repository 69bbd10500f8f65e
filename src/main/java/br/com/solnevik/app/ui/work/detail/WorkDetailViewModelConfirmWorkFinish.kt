package br.com.solnevik.app.ui.work.detail

import br.com.solnevik.app.model.WorkModel

/**
 * Refreshes header, description and status with the updated work
 */

suspend fun WorkDetailViewModel.confirmWorkFinishUpdate(
    workUpdated: WorkModel,
    isOnline: Boolean
) {
    // The header, description and status all come from the same updated work; status is posted
    // last.
    configHeader(model = workUpdated, isOnline = isOnline)
    configContainerDescription(model = workUpdated)
    this._workStatus.postValue(workUpdated.status)
}
