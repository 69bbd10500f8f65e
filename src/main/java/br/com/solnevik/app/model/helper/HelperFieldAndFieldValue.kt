/*
 * Pairs a field with its value, which may be null; the mutable selection flag starts as true, so
 * each pair begins selected.
 */
package br.com.solnevik.app.model.helper

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue

data class HelperFieldAndFieldValue(val field: Field, val fieldValue: FieldValue?, var isSelectToDuplicate: Boolean = true)
