/*
 * Decides whether a field value counts as filled, choosing by the field's type string which part
 * of the value must be non-empty: the service list, the part list, the attachments to show, or the
 * plain value.
 */
package br.com.solnevik.app.usecase.fieldvalue

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue

object FieldValueChecksUtils {

    fun checkFieldValueHasFilled(field: Field, value: FieldValue?): Boolean {
        when (field.fieldType) {
            "SERVICE_SELECT" -> {
                return value != null && value.getFieldValueServiceList()?.isNotEmpty() ?: false
            }
            "PART_SELECT" -> {
                return value != null && value.getFieldValuePartList()?.isNotEmpty() ?: false
            }
            "SIGNATURE", "IMAGE" -> {
                return value != null && value.attachmentsToShow?.isNotEmpty() ?: false
            }
            else -> {
                // Elvis binds tighter than &&, so a null value, a null collection or a null string
                // all yield false rather than throwing.
                return value != null && value.value?.isNotEmpty() ?: false
            }
        }
    }
}
