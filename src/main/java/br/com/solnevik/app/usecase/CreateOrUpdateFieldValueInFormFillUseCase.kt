/*
 * Saves one field value inside a form fill, creating a draft form fill when none is given. exec
 * saves only if canSaveFieldValue accepts the value; otherwise it returns null. createOrUpdate
 * skips those checks, stamps timestamps and writes on the IO dispatcher.
 */
package br.com.solnevik.app.usecase

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.solnevik.app.enums.SyncStatusEnum
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CreateOrUpdateFieldValueInFormFillUseCase {
    suspend fun exec(
        accountId: Int,
        workId: Int,
        fieldId: Int,
        formFill: FormFill?,
        fieldValue: FieldValue,
    ): FieldValue? {
        val account = DbQueryUseCase.fetchAccount(accountId)

        // When formFill is null, a new one is built for workId in DRAFT status. It is stored only
        // after the save check passes.
        val actualFormFill = formFill ?: FormFill().apply {
            this.work = DbQueryUseCase.fetchWork(workId)
            this.syncStatus = SyncStatusEnum.DRAFT
        }

        if (!account.accountPreferences.allowEditSignedFormFills) {
            println("NOT IMPLEMENTED")
        }

        val canSave = canSaveFieldValue(workId, fieldId, fieldValue)

        // Returning here happens before any form fill is created or updated, so a rejected value
        // leaves no new form fill behind.
        if (!canSave) return null
        fieldValue.formFill = CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(actualFormFill)
        fieldValue.isModified = true
        DbQueryUseCase.createOrUpdateFieldValue(fieldValue)
        return fieldValue
    }

    private suspend fun checkCannotRepeat(workId: Int, fieldId: Int, fieldValue: FieldValue): Boolean {
        val field = DbQueryUseCase.fetchField(fieldId)
        return if (!field.isCannotRepeat) {
            true
        } else {
            // The field counts as a time field only when fieldType is exactly "TIME", and this
            // flag is passed on to the repeat lookup.
            val isTimeField = field.fieldType == "TIME"
            val alreadyFill =
                DbQueryUseCase.checkFieldValuesAlreadyUsedInThisWork(fieldValue, workId, isTimeField)
            !alreadyFill
        }
    }

    suspend fun canSaveFieldValue(workId: Int, fieldId: Int, fieldValue: FieldValue): Boolean {
        // A null value is never saved, whatever the field's settings.
        if (fieldValue.value != null) {
            return checkCannotRepeat(workId, fieldId, fieldValue)
        }
        return false
    }

    suspend fun createOrUpdate(fieldValue: FieldValue, formFill: FormFill): FieldValue = withContext(Dispatchers.IO) {
        fieldValue.formFill = formFill
        fieldValue.isModified = true
        // The creation time is set only once, while localUpdatedAt is refreshed on every call.
        if (fieldValue.localCreatedAt == null) {
            fieldValue.localCreatedAt = Date()
        }
        fieldValue.localUpdatedAt = Date()
        FieldValuesLocalRepository().createOrUpdate(fieldValue)
        return@withContext fieldValue
    }
}
