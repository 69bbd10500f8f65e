/*
 * Decides whether the current user may save a field value, returning a ReportSaveFieldValue with
 * canSave and, on refusal, an error string resource. Entities are loaded through
 * UpdateFieldValueUseCaseDataSource. If any needed entity is missing, a breadcrumb is logged and
 * R.string.generic_error is returned. checkCanEditFieldValue runs the field permission check and
 * then form validation, stopping at the first refusal. inAllPermissionCheckCanUpdate adds an
 * account, form and form-fill check in front and then delegates to checkCanEditFieldValue.
 */
package br.com.solnevik.app.usecase.fieldvalue

import androidx.annotation.AnyThread

import br.com.jalvanex.formapp.entities.AccountMember
import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.helper.ReportSaveFieldValue

object UpdateFieldValueUseCase {

       suspend fun checkCanAddOrEditFieldValue(
            workId: Int,
            fieldId: Int,
            value: FieldValue?): ReportSaveFieldValue {
        // Both lookups run before the null check, so a missing work and a missing field produce
        // the same generic error.
        val work = UpdateFieldValueUseCaseDataSource.fetchWork(workId)
        val field = UpdateFieldValueUseCaseDataSource.fetchField(fieldId)
        return if (field != null && work != null) {
            checkCanEditFieldValue(work, field, value)
        } else {
            BugMonitor.leaveBreadcrumb("Error cannot load something. field: $field and work: $work")
            ReportSaveFieldValue(
                canSave = false,
                errorResourceMsg = R.string.generic_error
            )
        }
    }

    /**
     * [UseCase] Check if the current logged user has permission to edit the field value
     * */
    suspend fun checkCanEditFieldValue(
        work: Work,
        field: Field,
        value: FieldValue?
    ): ReportSaveFieldValue {
        val currentRemoteUserId = UpdateFieldValueUseCaseDataSource.getCurrentUserRemoteId()
        // A zero id is only logged, and the permission checks below still run with it.
        if (currentRemoteUserId == 0) {
            BugMonitor.leaveBreadcrumb("CurrentRemoteUserId is 0 );")
        }

        val accountId = work.account.id.toInt()

        // Check field permission
        val checkFieldPermission = UpdateFieldValueUseCaseExt
            .checkFieldPermission(accountId, currentRemoteUserId, field, value)
        // On refusal, the field permission report is returned unchanged, so its specific message
        // reaches the caller and form validation is skipped.
        if (!checkFieldPermission.canSave) {
            return checkFieldPermission
        }

        // Check form answers
        val checkAndValidateForm = UpdateFieldValueUseCaseExt.checkAndValidateForm(
            work.id.toInt(),
            field,
            value
        )
        // On success, a new report with only canSave = true is returned instead of the validation
        // report itself.
        return if (checkAndValidateForm.canSave) {
            ReportSaveFieldValue(
                canSave = true
            )
        } else checkAndValidateForm
    }


    fun checkFieldPermissionByRole(
        accountMember: AccountMember,
        field: Field,
        value: FieldValue?): ReportSaveFieldValue {
         // Uses the checkFieldPermission overload that takes an AccountMember, so no current-user
         // id lookup or work loading happens here.
         return UpdateFieldValueUseCaseExt.checkFieldPermission(accountMember, field, value)
    }


    /**
     * [Use Case Extern] Check if the current logged user has permission to edit the field value
     * */
    @AnyThread
    suspend fun inAllPermissionCheckCanUpdate(
        accountId: Int,
        workId: Int,
        formFillId: Int,
        fieldId: Int,
        value: FieldValue?): ReportSaveFieldValue {

        // To save the FieldValue we need to check if:
        // 1. Account type and User Role permissions
        // 2. This form is closed or not
        // 3. This form fill is filled or not and someone already filled it
        // 4. Then check the field permission

        val accountPreferences: AccountPreferences? = UpdateFieldValueUseCaseDataSource.fetchAccount(accountId)
        val work: Work? = UpdateFieldValueUseCaseDataSource.fetchWork(workId)
        // The form is found through the work's remoteFormId, so a missing work also passes null to
        // fetchForm.
        val form: Form? = UpdateFieldValueUseCaseDataSource.fetchForm(work?.remoteFormId)
        val field: Field? = UpdateFieldValueUseCaseDataSource.fetchField(fieldId)
        val formFill: FormFill? = UpdateFieldValueUseCaseDataSource.fetchFormFill(formFillId)

        // All five entities must be present. For example, a null formFill alone sends the call to
        // the generic error branch.
        return if (accountPreferences != null && form != null && formFill != null && field != null && work != null) {

            val canSave1 = UpdateFieldValueUseCaseExt
                .checkAndValidateCanEditFormFillWithPermissionOnAccount(
                    accountPreferences,
                    form,
                    formFill,
                    field,
                    value)

            // The account-level check comes first. Its refusal is returned as is, and only on
            // success is the field-level path in checkCanEditFieldValue run.
            if (canSave1.canSave) {
                checkCanEditFieldValue(
                    work,
                    field,
                    value)
            } else canSave1

        } else {
            // The breadcrumb prints every loaded entity, so the ones that failed to load appear as
            // null.
            BugMonitor.leaveBreadcrumb("Error cannot load something. AccountPreferences: $accountPreferences, form: $form, formFill: $formFill,field: $field and work: $work")
            ReportSaveFieldValue(
                canSave = false,
                errorResourceMsg = R.string.generic_error
            )
        }
    }
}
