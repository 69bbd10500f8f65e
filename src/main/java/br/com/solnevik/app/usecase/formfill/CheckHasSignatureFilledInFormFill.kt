/*
 * Reports whether a form fill holds at least one filled signature. Signature fields from every
 * form section go into a name list and a name-to-field map; the list drives the local repository
 * query, and the map matches each returned value back to a non-removed signature field.
 */
package br.com.solnevik.app.usecase.formfill

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.solnevik.app.enums.FieldTypeEnum

/**
 *     Método será responsável por fazer a varredura pelo formfill e
 *     ver se ele contà uma assinatura preenchida
 */
object CheckHasSignatureFilledInFormFill {

    fun exec(form: Form, formFill: FormFill): Boolean {

        val allSignatureFormNameList = ArrayList<String>()
        // When a name repeats across sections, the map keeps only the last field while the list
        // keeps every occurrence.
        val allSignatureFormNameMap = HashMap<String, Field>()
        form.formSections.forEach { formSection ->
            formSection.fields.forEach { field ->
                if (field.fieldTypeEnum == FieldTypeEnum.SIGNATURE) {
                    allSignatureFormNameList.add(field.name)
                    allSignatureFormNameMap[field.name] = field
                }
            }
        }

        val allFieldValueFromListName =
            FieldValuesLocalRepository().getAllFieldValueFromListName(
                formFill.id,
                allSignatureFormNameList
            )!!

        var hasSignatureFilledInFormFill = false

        allFieldValueFromListName.forEach { fieldValue ->
            if (allSignatureFormNameMap.containsKey(fieldValue.name)) {
                val field = allSignatureFormNameMap[fieldValue.name]
                // Removed fields are excluded only here, so their values are fetched but ignored.
                if (field?.fieldTypeEnum == FieldTypeEnum.SIGNATURE && field.removed == false) {
                    val attachments = fieldValue.attachmentsToShow
                    // One value with attachments sets the flag and nothing resets it; a form
                    // without signature fields yields false.
                    if (attachments.isNotEmpty()) {
                        hasSignatureFilledInFormFill = true
                    }
                }
            }
        }

        return hasSignatureFilledInFormFill

    }

}
