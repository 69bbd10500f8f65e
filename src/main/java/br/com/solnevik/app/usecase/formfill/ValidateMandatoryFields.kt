/*
 * Checks that a form fill has a value for every mandatory field, across the whole form or within
 * one section. Both paths go through execute, which keeps the mandatory, non-removed fields and
 * then matches them by name against the fill's values. Only the whole-form path also demands a
 * resource when the form requires one. Unlike the signing validator, signature fields are not
 * excluded here.
 */
package br.com.solnevik.app.usecase.formfill

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.FormSection
import br.com.solnevik.app.usecase.fieldvalue.FieldValueChecksUtils

object ValidateMandatoryFields {
    fun validateAllMandatoryFieldIsFilled(form: Form, formFill: FormFill): Boolean {
        val fields = mutableListOf<Field>()
        form.formSections.forEach { section ->
            fields.addAll(section.fields)
        }
        return execute(fields, formFill) && validateIsMandatoryResourceFilled(form, formFill)
    }

    fun validateMandatoryFieldsOnSection(formSection: FormSection, formFill: FormFill): Boolean {
        return execute(formSection.fields, formFill)
    }

    fun execute(fields: Collection<Field>, formFill: FormFill): Boolean {
        val listOfMandatoryFields = getAllFieldMandatory(fields)
        return checkAllMandatoryFieldIsFilled(formFill, listOfMandatoryFields)
    }

    fun checkAllMandatoryFieldIsFilled(
        formFill: FormFill,
        listOfMandatoryFields: List<Field>
    ): Boolean {
        val mutableListMandatoryFields = listOfMandatoryFields.toMutableList()

        // Every field and value pair is tested. A field is dropped from the copy once a value with
        // the same name counts as filled, and true is returned only when nothing is left.
        listOfMandatoryFields.forEach { field ->
            formFill.fieldValues.forEach { fieldValue ->
                val nameIsEquals = field.name == fieldValue.name

                val fieldValueHasFilled =
                    FieldValueChecksUtils.checkFieldValueHasFilled(field, fieldValue)

                if (nameIsEquals && fieldValueHasFilled) {
                    mutableListMandatoryFields.remove(field)
                }
            }
        }
        return mutableListMandatoryFields.isEmpty()
    }

    fun validateIsMandatoryResourceFilled(form: Form, formFill: FormFill): Boolean {
        return if (form.isMandatoryResource) {
            formFill.resource != null
        } else true
    }

    fun getAllFieldMandatory(fields: Collection<Field>): MutableList<Field> {
        val listOfMandatoryFields = mutableListOf<Field>()
        fields.forEach { field ->
            if (field.isMandatory && (field.removed == null || !field.removed!!)) {
                listOfMandatoryFields.add(field)
            }
        }
        return listOfMandatoryFields
    }
}
