/*
 * Reads the data a signature screen needs from local repositories (a field value, a work, a form
 * fill and its model) and saves attachments. The suspend methods run their repository call on
 * Dispatchers.IO and hand the result back to the caller's coroutine. The two non-suspend methods
 * call their repository directly on the caller's thread.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.signature

import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.model.FormFillModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureScreenDataSource(
    private val workRepo: WorksLocalRepository,
    private val formFillImpl: FormFillImplementsLocalRepo,
    private val fieldValuesLocalRepository: FieldValuesLocalRepository,
    private val attachmentsLocalRepository: AttachmentsLocalRepository
) {

    /**
     * Not suspending, so it runs on whatever thread calls it.
     */
    fun fetchFieldValue(formFillId: Int, fieldName: String): FieldValue? {
        return fieldValuesLocalRepository
            .fetchFieldValue(formFillId, fieldName)
    }

    suspend fun fetchWork(workId: Int): Work {
        return withContext(Dispatchers.IO) {
            workRepo.find(workId)
        }
    }

    suspend fun fetchFormFill(formFillId: Int): FormFill {
        return withContext(Dispatchers.IO) {
            // Creates a new FormFillsLocalRepository on each call rather than using the injected
            // formFillImpl.
            FormFillsLocalRepository().findFormFillModel(formFillId)
        }
    }

    suspend fun fetchFormFillModel(formFillId: Int, workId: Int): FormFillModel? {
        return withContext(Dispatchers.IO) {
            // The repository receives workId first and formFillId second, the reverse of this
            // method's parameter order.
            formFillImpl.findFormFillModel(workId, formFillId)
        }
    }

    fun createOrUpdateAttachment(attachment: Attachment) {
        // The value returned by createOrUpdate is discarded here, unlike in
        // createOrUpdateSignature.
        attachmentsLocalRepository.createOrUpdate(attachment)
    }

    suspend fun createOrUpdateSignature(attachment: Attachment): Attachment {
        return withContext(Dispatchers.IO) {
            // Builds its own repository with argument 0 instead of the injected
            // attachmentsLocalRepository, and returns what createOrUpdate yields.
            AttachmentsLocalRepository(0).createOrUpdate(attachment)
        }
    }
}
