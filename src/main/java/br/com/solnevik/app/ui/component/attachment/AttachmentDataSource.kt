/*
 * Exposes attachment-related lookups for accounts, attachments, field values, form fills and works
 * as suspend functions backed by five injected local repositories. Every method runs a single
 * repository lookup inside withContext(Dispatchers.IO), so callers can await from the main thread
 * without blocking it. The methods share no mutable state and can be called in any order.
 */
package br.com.solnevik.app.ui.component.attachment

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.model.FormFillModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentDataSource(
    private val accountsLocalRepository: AccountsLocalRepository,
    private val attachmentsLocalRepository: AttachmentsLocalRepository,
    private val formFillImplementsLocalRepo: FormFillImplementsLocalRepo,
    private val worksLocalRepository: WorksLocalRepository,
    private val fieldValuesLocalRepository: FieldValuesLocalRepository,
) {

    suspend fun fetchAccountById(accountId: Int): Account{
        return withContext(Dispatchers.IO){
            accountsLocalRepository.findOne(accountId)
        }
    }

    suspend fun fetchAccountPreferencesById(accountId: Int): AccountPreferences{
        return withContext(Dispatchers.IO){
            // Loads the full account and returns only its preferences, so this is a separate
            // lookup from fetchAccountById rather than a reuse of its result.
            accountsLocalRepository.findOne(accountId).accountPreferences
        }
    }

    suspend fun fetchAllAttachmentInSomeFieldValue(fieldValueId: Int): List<Attachment>{
        return withContext(Dispatchers.IO){
            // Same repository method as the paged fetch below, called without page and limit
            // arguments.
            attachmentsLocalRepository.fetchAttachmentsByFiledValueId(fieldValueId)
        }
    }

    suspend fun fetchAttachmentById(attachmentId: Int): Attachment{
        return withContext(Dispatchers.IO){
            attachmentsLocalRepository.findOne(attachmentId)
        }
    }

    suspend fun fetchAttachmentByIdUuid(attachmentId: Int, uuid: String): Attachment{
        return withContext(Dispatchers.IO){
            // The repository takes the uuid first and the local id second, the reverse of this
            // method's parameter order.
            attachmentsLocalRepository.findAttachmentWithUuidAndLocalId(uuid, attachmentId)
        }
    }

    suspend fun fetchAttachmentsByFieldValueId(fieldValueId: Int, page: Int, limit: Int): List<Attachment>{
        return withContext(Dispatchers.IO){
            // The page and limit values are handed to the repository unchanged; this method does
            // no validation or offset arithmetic.
            attachmentsLocalRepository.fetchAttachmentsByFiledValueId(fieldValueId, page, limit)
        }
    }

    suspend fun fetchFieldValue(formFillId: Int, fieldName: String): FieldValue?{
        return withContext(Dispatchers.IO){
            // Null is a declared outcome here and is returned to the caller as is.
            fieldValuesLocalRepository.fetchFieldValue(formFillId, fieldName)
        }
    }

    suspend fun fetchFormFillModelByWorkIdFormFillId(workId: Int, formFillId: Int): FormFillModel?{
        return withContext(Dispatchers.IO){
            // A null result is returned as is; this method does no fallback lookup.
            formFillImplementsLocalRepo.findFormFillModel(workId, formFillId)
        }
    }

    suspend fun fetchWork(workId: Int): Work{
        return withContext(Dispatchers.IO){
            worksLocalRepository.findOne(workId)
        }
    }

}
