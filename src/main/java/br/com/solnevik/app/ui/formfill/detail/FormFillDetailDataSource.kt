/*
 * Gives the form-fill detail screen its data from local repositories: paged form sections, single
 * lookups of accounts, forms, works and fills, and create, update and removal of fills. All
 * suspend methods except the access-level check move their repository call onto Dispatchers.IO, so
 * callers may invoke them from the main thread. The fill and section repositories are held for the
 * instance's lifetime, while the others are built fresh on every call.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.FormSection
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormSectionLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.data.form.FormSectionPagingSource
import br.com.solnevik.app.database.repository.FormSectionImplementsLocalRepo
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.FormSectionCollapsibleModel
import br.com.solnevik.app.util.business.AccessLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FormFillDetailDataSource() {

    private val formFillsLocalRepository = FormFillsLocalRepository()
    private val formSectionsLocalRepository = FormSectionLocalRepository()

    fun fetchFormSectionByPage(
        formId: Int
    ): Flow<PagingData<FormSectionCollapsibleModel>> {
        // The factory lambda builds a new FormSectionPagingSource each time the Pager asks for
        // one, because a paging source cannot be reused once invalidated. With placeholders
        // disabled, the list holds only loaded items, ten per page.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { FormSectionPagingSource(FormSectionImplementsLocalRepo(), formId) }
        ).flow
    }

    suspend fun fetchAccountByRemoteId(accountRemoteId: Int): Account = withContext(Dispatchers.IO) {
            AccountsLocalRepository().findWithRemoteId(accountRemoteId)
    }

    suspend fun fetchFormById(formId: Int): Form = withContext(Dispatchers.IO) {
        FormsLocalRepository().findOne(formId)
    }

    suspend fun fetchFormSection(formId: Int): List<FormSection> = withContext(Dispatchers.IO) {
        formSectionsLocalRepository.fetchSectionBy(formId)
    }

    suspend fun fetchFormFillFromId(formFillId: Int): FormFill = withContext(Dispatchers.IO) {
        formFillsLocalRepository.findOne(formFillId)
    }

    suspend fun fetchWorkById(workId: Int): Work = withContext(Dispatchers.IO) {
        WorksLocalRepository().findOne(workId)
    }

    /**
     * Unlike its neighbours, this one does not switch to Dispatchers.IO and runs in the caller's
     * context.
     */
    suspend fun canSaveFormFillWithBlankMandatoryFields(formFillId: Int) =
        AccessLevel.canSaveFormFillWithBlankMandatoryFields(formFillId)

    suspend fun updateFormFill(formFill: FormFill) = withContext(Dispatchers.IO) {
        formFillsLocalRepository.update(formFill)
    }

    /**
     * The work is loaded first so the new fill is linked to it. The fill starts as DRAFT, and the
     * value returned by create() is handed back to the caller.
     */
    suspend fun createFormFill(workId: Int): FormFill = withContext(Dispatchers.IO) {
        val work = WorksLocalRepository().findOne(workId)

        val newFormFillModel = FormFill()
        newFormFillModel.work = work
        newFormFillModel.syncStatus = SyncStatusEnum.DRAFT

        formFillsLocalRepository.create(newFormFillModel)
    }

    /**
     * Delegates to logicRemove() with the fill as given.
     */
    suspend fun deleteFormFillByLogic(formFill: FormFill) = withContext(Dispatchers.IO) {
        formFillsLocalRepository.logicRemove(formFill)
    }
}
