/*
 * Pairs a form section and its id with a mutable collapsed flag.
 */
package br.com.solnevik.app.model

import br.com.jalvanex.formapp.entities.FormSection

data class FormSectionCollapsibleModel(
    val formSectionId: Int,
    var isCollapse: Boolean,
    val formSection: FormSection
)
