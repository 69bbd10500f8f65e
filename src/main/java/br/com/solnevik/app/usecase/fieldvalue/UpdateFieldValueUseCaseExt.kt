/*
 * Decides whether a field value may be saved and returns a ReportSaveFieldValue holding canSave
 * and, when refused, a string resource for the message. The suspend checkFieldPermission loads the
 * account member and the stored value through UpdateFieldValueUseCaseDataSource, then hands them
 * to the plain overload. That overload applies the field's change rule when the value counts as
 * filled and its first-fill rule otherwise, then maps that rule and the member's role to a result.
 * Two further checks run on their own: one refuses a value already used in the same work for
 * fields marked as non-repeatable, and one refuses edits to a form fill that already has a
 * signature unless an account preference allows it.
 */
package br.com.solnevik.app.usecase.fieldvalue

import br.com.jalvanex.formapp.entities.AccountMember
import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.AccountMemberRoleEnum
import br.com.solnevik.app.enums.FieldTypeEnum
import br.com.solnevik.app.enums.PermissionLevelChangeValue
import br.com.solnevik.app.enums.PermissionLevelFirstValue
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.usecase.formfill.CheckHasSignatureFilledInFormFill

object UpdateFieldValueUseCaseExt {

    suspend fun checkFieldPermission(accountId: Int, currentRemoteUserId: Int, field: Field, value: FieldValue?): ReportSaveFieldValue {
        // When no member is found, an id-0 member with role MEMBER is used and a breadcrumb is
        // logged. MEMBER matches none of the role names the rules accept, so such a user passes
        // only ANYONE rules.
        val accountMember: AccountMember? = UpdateFieldValueUseCaseDataSource.fetchAccountMemberByUserRemoteId(accountId, currentRemoteUserId)
        return checkFieldPermission(accountMember = accountMember
            ?: AccountMember(0).apply {
                memberRole = AccountMemberRoleEnum.MEMBER
            }.apply {
                BugMonitor.leaveBreadcrumb("AccountMember is null. accountId: $accountId, currentRemoteUserId: $currentRemoteUserId")
            }, field = field, value = value?.id?.let { valueId ->
            if (valueId <= 0) null else {
                UpdateFieldValueUseCaseDataSource.fetchFieldValue(valueId)
            }
        })
    }

    fun checkFieldPermission(accountMember: AccountMember, field: Field, value: FieldValue?): ReportSaveFieldValue {
        // An already-filled field is governed by permissionLevelChangeValue, and an empty one by
        // permissionLevelFirstValue.
        return if (FieldValueChecksUtils.checkFieldValueHasFilled(field,
                value)
        ) {
            checkUserHasPermissionToEditField(field.permissionLevelChangeValue, accountMember)
        } else {
            checkUserHasPermissionToFirstFillField(field.permissionLevelFirstValue, accountMember)
        }
    }

    fun checkUserHasPermissionToEditField(value: PermissionLevelChangeValue, accountMember: AccountMember): ReportSaveFieldValue {
        // Roles are tiered: SUPERVISOR accepts ADMIN, MANAGER and SUPERVISOR, MANAGER accepts
        // ADMIN and MANAGER, and ADMIN accepts only ADMIN. For example, a MEMBER under a MANAGER
        // rule falls to else and gets canSave false with no_permission_to_edit_field.
        return when (value) {
            PermissionLevelChangeValue.ANYONE -> ReportSaveFieldValue(canSave = true)
            PermissionLevelChangeValue.NO_ONE -> ReportSaveFieldValue(canSave = false,
                errorResourceMsg = R.string.no_permission_to_edit_field)
            PermissionLevelChangeValue.SUPERVISOR -> {
                // Roles are matched by the enum constant's name string, so a renamed role constant
                // would silently fall to else and be refused.
                when (accountMember.memberRole.name) {
                    ("ADMIN") -> ReportSaveFieldValue(canSave = true)
                    ("MANAGER") -> ReportSaveFieldValue(canSave = true)
                    ("SUPERVISOR") -> ReportSaveFieldValue(canSave = true)
                    else -> ReportSaveFieldValue(canSave = false,
                        errorResourceMsg = R.string.no_permission_to_edit_field)
                }
            }
            PermissionLevelChangeValue.MANAGER -> {
                when (accountMember.memberRole.name) {
                    ("ADMIN") -> ReportSaveFieldValue(canSave = true)
                    ("MANAGER") -> ReportSaveFieldValue(canSave = true)
                    else -> ReportSaveFieldValue(canSave = false,
                        errorResourceMsg = R.string.no_permission_to_edit_field)
                }
            }
            PermissionLevelChangeValue.ADMIN -> {
                when (accountMember.memberRole.name) {
                    ("ADMIN") -> ReportSaveFieldValue(canSave = true)
                    else -> ReportSaveFieldValue(canSave = false,
                        errorResourceMsg = R.string.no_permission_to_edit_field)
                }
            }
        }
    }

    fun checkUserHasPermissionToFirstFillField(value: PermissionLevelFirstValue, accountMember: AccountMember): ReportSaveFieldValue {
        // Uses the same role tiers and the same error message as the edit check, but reads the
        // first-fill rule instead.
        return when (value) {
            PermissionLevelFirstValue.ANYONE -> ReportSaveFieldValue(canSave = true)
            PermissionLevelFirstValue.NO_ONE -> ReportSaveFieldValue(canSave = false,
                errorResourceMsg = R.string.no_permission_to_edit_field)
            PermissionLevelFirstValue.SUPERVISOR -> {
                when (accountMember.memberRole.name) {
                    ("ADMIN") -> ReportSaveFieldValue(canSave = true)
                    ("MANAGER") -> ReportSaveFieldValue(canSave = true)
                    ("SUPERVISOR") -> ReportSaveFieldValue(canSave = true)
                    else -> ReportSaveFieldValue(canSave = false,
                        errorResourceMsg = R.string.no_permission_to_edit_field)
                }
            }
            PermissionLevelFirstValue.MANAGER -> {
                when (accountMember.memberRole.name) {
                    ("ADMIN") -> ReportSaveFieldValue(canSave = true)
                    ("MANAGER") -> ReportSaveFieldValue(canSave = true)
                    else -> ReportSaveFieldValue(canSave = false,
                        errorResourceMsg = R.string.no_permission_to_edit_field)
                }
            }
            PermissionLevelFirstValue.ADMIN -> {
                when (accountMember.memberRole.name) {
                    ("ADMIN") -> ReportSaveFieldValue(canSave = true)
                    else -> ReportSaveFieldValue(canSave = false,
                        errorResourceMsg = R.string.no_permission_to_edit_field)
                }
            }
        }
    }


    suspend fun checkAndValidateForm(workId: Int, field: Field, value: FieldValue?): ReportSaveFieldValue {
        // Fields that are not marked isCannotRepeat skip the lookup and are always allowed.
        return if (field.isCannotRepeat) {
            // Only a null value or an empty string skips the lookup. If value.value is null, the
            // length comparison is false, so the lookup still runs.
            if (value == null || value.value?.length == 0) {
                // ignore
                ReportSaveFieldValue(true)
            } else {
                // This tells the lookup whether the field is TIME, so time values can be compared
                // in a different way.
                val isTime = field.fieldTypeEnum == FieldTypeEnum.TIME
                val checkWasAlreadyUsed = UpdateFieldValueUseCaseDataSource.checkFieldValuesAlreadyUsedInThisWork(value, workId, isTime)
                // check if value was already used in this work
                if (checkWasAlreadyUsed) {
                    // Refuses a value already present in this work with form_fill_cant_repeat_msg.
                    return ReportSaveFieldValue(false, R.string.form_fill_cant_repeat_msg)
                }
                return ReportSaveFieldValue(true)
            }
        } else {
            // do nothing
            ReportSaveFieldValue(true)
        }
    }

    fun checkAndValidateCanEditFormFillWithPermissionOnAccount(accountPreferences: AccountPreferences,
        form: Form,
        formFill: FormFill,
        field: Field,
        value: FieldValue?): ReportSaveFieldValue {
        // Business preference allowEditSignedFormFills, if on, return true
        if (accountPreferences.allowEditSignedFormFills) {
            // When the preference is on, the method returns before any signature lookup, so form
            // and formFill are never examined.
            return ReportSaveFieldValue(true)
        } else {
            // if allowed edit signed formFills is off
            // a signature field without attachments can still be filled
            if (field.fieldTypeEnum == FieldTypeEnum.SIGNATURE && (value == null || value.getAttachmentsToShow().isEmpty())) {
                // This lets an unsigned signature field be filled even when the fill already has
                // another signature.
                return ReportSaveFieldValue(true)
            }
            // editing is blocked only when the form fill already has a signature
            val fill = CheckHasSignatureFilledInFormFill.exec(form, formFill)
            return if (!fill) {
                // is ok
                ReportSaveFieldValue(true)
            } else {
                // The save is refused with form_fill_cant_edit_signed.
                ReportSaveFieldValue(false, R.string.form_fill_cant_edit_signed)
            }
        }
    }
}
