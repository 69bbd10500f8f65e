/*
 * Blocks finishing a work when the account requires form fills, the finish is successful or has no
 * options, and too few fills are stored locally for that work.
 */
package br.com.solnevik.app.usecase.work

import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository

class BlockFinishWorkUseCase(
    val formFillsLocalRepository: FormFillsLocalRepository
) {

    fun blockFinishWork(accountPreferences: AccountPreferences, workId: Int, options: WorkFinishOptions?): Boolean {
        // Short-circuiting means the repository is counted only when the first two checks pass;
        // with MIN_FORM_FILL_COUNT 1, a work with zero stored fills is blocked.
        return !accountPreferences.allowFinishWorkWithoutFormFill &&
            ((options == null || options.success) &&
                formFillsLocalRepository.countFormFillInWork(workId) < MIN_FORM_FILL_COUNT)
    }

    companion object {
        const val MIN_FORM_FILL_COUNT = 1
    }
}
