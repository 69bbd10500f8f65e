/*
 * Decides whether a form fill may be signed, answering with a ReportSaveFieldValue that holds
 * true, or false plus a message resource. allowSign loads the work, its account and the fill
 * through FormFillUseCaseDataSource, then joins two checks. In the first,
 * getAllMandatoryFieldOfForm collects the form's mandatory fields and
 * checkIfAllMandatoryFieldHaveBeenFilled matches them by name against the fill's values. The
 * second demands a resource when the form requires one. An account preference skips both checks.
 */
package br.com.solnevik.app.usecase.formfill

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.FieldTypeEnum
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.usecase.fieldvalue.FieldValueChecksUtils

/**
 * Classe utilizada para validar se as fields obrigatórias
 * foram preenchidas em um determinado FormFill, incluindo
 * nessa validacao a opção de ser permitido o FormFill sem
 * as fields obrigatórias preenchidas ser assinado.
 */
object ValidateHaveBeenMandatoryFieldsUnfilledBeforeToSign {
    suspend fun allowSign(workId: Int, formFillId: Int): ReportSaveFieldValue {
        val work = FormFillUseCaseDataSource.fetchWork(workId)
        // When the work has no account attached, the account is fetched by the work's remote
        // account id.
        val account = if (work.account != null) {
            work.account
        } else {
            FormFillUseCaseDataSource.fetchAccountByRemoteId(work.remoteAccountId.toInt())
        }
        // Accounts allowed to edit signed fills may sign at once, before any field or resource
        // check runs.
        if (account.accountPreferences.allowEditSignedFormFills)
            return ReportSaveFieldValue(true)

        val form = work.form
        val formFill = FormFillUseCaseDataSource.fetchFormFill(formFillId)
        val haveBeenAllMandatoryFieldsFilled = checkIfAllMandatoryFieldHaveBeenFilled(
            formFill,
            getAllMandatoryFieldOfForm(form)
        )

        val haveBeenMandatoryResourcesFilled = if (form.isMandatoryResource) {
            formFill.resource != null
        } else true

        val haveBeenAllMandatoryContentFilled =
            haveBeenAllMandatoryFieldsFilled && haveBeenMandatoryResourcesFilled
        return if (haveBeenAllMandatoryContentFilled) {
            ReportSaveFieldValue(true)
        } else ReportSaveFieldValue(false, R.string.has_mandatory_field_not_filled)
    }

    fun checkIfAllMandatoryFieldHaveBeenFilled(
        formFill: FormFill,
        listOfMandatoryFields: List<Field>
    ): Boolean {
        // Fields are struck from this copy as filled values are found, and the fill passes only if
        // the copy ends empty, so an empty mandatory list gives true. Example: with mandatory A
        // and B and only A filled, the copy ends as [B] and the result is false.
        val mutableListMandatoryFields = listOfMandatoryFields.toMutableList()

        listOfMandatoryFields.forEach { field ->
            val fieldHasBeenFilled = formFill.fieldValues.any { fieldValue ->
                val nameIsEquals = fieldValue.name == field.name
                nameIsEquals && FieldValueChecksUtils.checkFieldValueHasFilled(
                    field,
                    fieldValue
                )
            }
            if (fieldHasBeenFilled) {
                mutableListMandatoryFields.remove(field)
            }
        }
        return mutableListMandatoryFields.isEmpty()
    }

    fun getAllMandatoryFieldOfForm(form: Form): List<Field> {
        val fields = mutableListOf<Field>()
        form.formSections.forEach { section ->
            section.fields.forEach { field ->
                if (!field.removed && field.isMandatory) {
                    // Signature fields are not counted, so an unsigned signature field never
                    // blocks signing here.
                    if (field.fieldTypeEnum != FieldTypeEnum.SIGNATURE) {
                        fields.add(field)
                    }
                }

            }
        }
        return fields
    }
}
