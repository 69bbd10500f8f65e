/*
 * Builds the list of form fields a user can pick when duplicating a saved form fill, pairing each
 * field with that fill's stored value and preselecting fields from the last saved duplicate
 * choice. exec switches to the injected dispatcher and calls fetchData. fetchData loads the form
 * and the fill, filters the form's fields, pairs them with values, and then applies the saved
 * selection state. Pairing must run before selection, because the selection step only changes
 * flags on helpers that already exist. The result follows the form's section order and the field
 * order within each section.
 */
package br.com.solnevik.app.usecase.formfill.duplicate

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.solnevik.app.database.sharedpreferences.DuplicateFormFillFieldsSharedPref
import br.com.solnevik.app.model.helper.HelperDuplicateFields
import br.com.solnevik.app.model.helper.HelperFieldAndFieldValue
import br.com.solnevik.app.usecase.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFormFillFieldsToDuplicateUseCaseImpl(
    private val dispatcher: CoroutineDispatcher,
    private val formLocalRepository: FormsLocalRepository,
    private val formFillLocalRepository: FormFillsLocalRepository,
    private val duplicateFormFillFieldsSharedPref: DuplicateFormFillFieldsSharedPref
) : UseCase<GetFormFillFieldsToDuplicateUseCase.GetFormFillFieldsToDuplicateParams, List<HelperFieldAndFieldValue>>(), GetFormFillFieldsToDuplicateUseCase {

    /**
     * Message carried by the exception thrown when either the form or the form fill has no local
     * record.
     */
    companion object {
        const val EXCEPTION_MESSAGE =
            "Error, can't get data when form or formFill is null."
    }

    /**
     * Delegates to exec, so both entry points run on the injected dispatcher.
     */
    override suspend fun invoke(params: GetFormFillFieldsToDuplicateUseCase.GetFormFillFieldsToDuplicateParams) =
        exec(params)

    override suspend fun exec(params: GetFormFillFieldsToDuplicateUseCase.GetFormFillFieldsToDuplicateParams) =
        withContext(dispatcher) {
            // The repository and shared-preference reads inside fetchData are blocking calls, and
            // they run on this dispatcher instead of the caller's context.
            fetchData(params.formId, params.formFillId)
        }

    private fun fetchData(
        formId: Int,
        formFillId: Int
    ): List<HelperFieldAndFieldValue> {

        // get all objects
        val localForm = formLocalRepository.findOne(formId)
        // Both lookups run before the null check, so a missing form still triggers the form fill
        // lookup.
        val localFormFill = formFillLocalRepository.findOne(formFillId)

        // helper fields
        val list = mutableListOf<HelperFieldAndFieldValue>()

        // if some object is null throws exception
        if (localForm == null || localFormFill == null) {
            // Thrown when either id has no local record, and the saved duplicate state is not read
            // in that case.
            throw GetFormFillFieldsToDuplicateUseCase.GetFormFillFieldsDuplicateException(
                EXCEPTION_MESSAGE
            )
        }

        // get all allowed fields from form(form model)
        val formFields = buildAllowedFormFieldList(localForm)

        // get saved duplicate state
        val lastDuplicateFieldState =
            duplicateFormFillFieldsSharedPref.loadDuplicateFields(formId)

        // get the values from formFill
        val formFillFields = localFormFill.fieldValues

        // show fields to select to duplicate
        val fieldsList = buildFormFillFieldsToShow(
            formFields,
            formFillFields,
            lastDuplicateFieldState
        )

        // add the data fetched to the list
        list.addAll(fieldsList)

        // Returns the same helpers as fieldsList, copied into a new list.
        return list
    }

    private fun buildAllowedFormFieldList(localForm: Form): MutableList<Field> {

        // get fields type not allowed
        val fieldsNotAllowedDuplicateList = fieldsNotAllowedDuplicate()

        // get all the allowed fields
        val allowedFields = mutableListOf<Field>()
        for (section in localForm.formSections) {
            for (field in section.fields) {
                // A field is skipped when its type is in the blocked list or it is flagged
                // removed, so a section holding one SIGNATURE field and one removed field
                // contributes nothing.
                if (!fieldsNotAllowedDuplicateList.contains(field.fieldType) && !field.removed) {
                    allowedFields.add(field)
                }
            }
        }
        return allowedFields
    }

    private fun buildFormFillFieldsToShow(
        formFields: MutableList<Field>,
        formFillFields: MutableCollection<FieldValue>,
        lastDuplicateFieldState: List<HelperDuplicateFields>
    ): MutableList<HelperFieldAndFieldValue> {

        // fields and item fields that can be duplicate
        val fieldsToShow = mutableListOf<HelperFieldAndFieldValue>()

        setAllAllowedFieldsFromFormFields(formFields, formFillFields, fieldsToShow)

        // With no saved state, each helper's selection flag keeps the value it was created with.
        if (lastDuplicateFieldState.isNotEmpty()) {
            setCheckedFieldsByLastDuplicateState(fieldsToShow, lastDuplicateFieldState)
        }

        return fieldsToShow
    }

    private fun setCheckedFieldsByLastDuplicateState(
        fieldsToShow: MutableList<HelperFieldAndFieldValue>,
        lastDuplicateFieldState: List<HelperDuplicateFields>
    ) {
        // set all fields to is select is false
        fieldsToShow.forEach {
            // Clearing every flag first makes the saved state the only source of selection, so a
            // field missing from it ends up unselected.
            it.isSelectToDuplicate = false
        }

        // select the fields saved in the last duplicate state
        fieldsToShow.forEach { helper ->
            lastDuplicateFieldState.forEach { duplicateFields ->
                if (helper.field.name == duplicateFields.name) {
                    helper.isSelectToDuplicate = true
                }
            }
        }
    }

    private fun setAllAllowedFieldsFromFormFields(
        formFields: MutableList<Field>,
        formFillFields: MutableCollection<FieldValue>,
        fieldsToShow: MutableList<HelperFieldAndFieldValue>
    ) {
        // pair every formField with the last formFill fieldValue of the same name, if any
        formFields.forEach { field ->
            var matchedFieldValue: FieldValue? = null
            // The whole collection is scanned without stopping, so if several values share a name,
            // the last one in iteration order wins. A field with no matching value is paired with
            // null.
            formFillFields.forEach { fieldValue ->
                if (field.name == fieldValue.name) {
                    matchedFieldValue = fieldValue
                }
            }
            fieldsToShow.add(
                HelperFieldAndFieldValue(
                    fieldValue = matchedFieldValue,
                    field = field,
                )
            )
        }
    }

    /**
     * Type names compared against Field.fieldType, with a new list built on each call.
     */
    private fun fieldsNotAllowedDuplicate(): MutableList<String> {
        return mutableListOf<String>().apply {
            add("IMAGE")
            add("SIGNATURE")
            add("LOCATION")
            add("CHECKLIST_ITEM")
        }
    }
}
