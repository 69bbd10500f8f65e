/*
 * Stores a form fill and flags it as a modified draft. A null syncUUID means the form fill goes to
 * the repository's create. Otherwise, under that form fill's mutex, it is refreshed, set to DRAFT
 * and itHasModified, then updated.
 */
package br.com.solnevik.app.usecase

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.sync.SyncMutexProvider
import br.com.solnevik.app.enums.SyncStatusEnum

object CreateOrUpdateFormFillUseCase {

    fun createOrUpdateWithDraftStatus(formFill: FormFill): FormFill {
        val newFormFill: FormFill
        if (formFill.syncUUID == null) {
            newFormFill =
                FormFillsLocalRepository().create(formFill)!!
        } else {
            val repository = FormFillsLocalRepository()
            val mutex = SyncMutexProvider.getMutex(formFill)
            synchronized(mutex) {
                repository.refresh(formFill)
                formFill.syncStatus = SyncStatusEnum.DRAFT
                formFill.itHasModified = true
                repository.update(formFill)
                newFormFill = formFill
            }
        }
        return newFormFill
    }
}
