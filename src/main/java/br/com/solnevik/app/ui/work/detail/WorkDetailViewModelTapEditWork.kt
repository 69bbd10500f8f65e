/*
 * Decides whether tapping edit opens the work editor or posts an error string id. The checks run
 * in order: connectivity, then reviewed status, then the account's access level.
 */
package br.com.solnevik.app.ui.work.detail

import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.util.business.AccessLevel

/**
 * Check for edit work
 */
suspend fun WorkDetailViewModel.tapEditWorkCheck(isOnline: Boolean, workId: Int) {
    // Being offline stops the check before the work is read from dataSource.
    if (!isOnline) {
        _showMessageErrorWithStringId.postValue(R.string.edit_work_only_online)
        return
    }

    val work = dataSource.findWorkById(id = workId)
    when {
        // The reviewed status is checked before permission, so a reviewed work is blocked even for
        // accounts allowed to edit.
        work.status == WorkStatus.REVIEWED -> {
            _showMessageErrorWithStringId.postValue(R.string.edit_work_is_block_in_reviewed_status)
        }

        AccessLevel.canCreateOrEditWork(
            account = work.account
        ) -> _openEditWork.postValue(true)

        else -> {
            _showMessageErrorWithStringId.postValue(R.string.edit_work_permission_deny)
        }
    }
}
