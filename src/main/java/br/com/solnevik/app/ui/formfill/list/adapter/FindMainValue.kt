/*
 * Loads the form's fields sorted by position and returns the "main_value" entry from the fill's
 * main and other values, or null.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository

fun findMainValue(formFill: FormFill): String? {
    val fields =
        FieldsLocalRepository().fieldsOnFormFillSortedByPositionOnForm(formFill.work.form.id)
    return formFill.getMainAndOtherValues(fields, 6)?.get("main_value")
}
