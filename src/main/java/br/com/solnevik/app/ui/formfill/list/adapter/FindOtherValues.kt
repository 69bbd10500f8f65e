/*
 * Reads "other_values" from the same computation as findMainValue, so calling both loads the
 * fields twice.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository

fun findOtherValues(formFill: FormFill): String? {
    val fields = FieldsLocalRepository().fieldsOnFormFillSortedByPositionOnForm(formFill.work.form.id)
    return formFill.getMainAndOtherValues(fields, 6)?.get("other_values")
}
