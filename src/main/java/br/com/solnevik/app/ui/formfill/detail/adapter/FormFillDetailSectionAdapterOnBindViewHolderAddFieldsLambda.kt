/*
 * Fills a section's field row adapter: it looks up the section's fields by the section id
 * converted to Int, then hands them with the adapter's formFillId to addFields.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import br.com.jalvanex.formapp.entities.FormSection
import br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter.FFDFieldRowAdapter

class FormFillDetailSectionAdapterOnBindViewHolderAddFieldsLambda(
    private val adapter: FormFillDetailSectionAdapter,
    private val formSection: FormSection,
    private val fieldRowAdapter: FFDFieldRowAdapter
) {
    suspend operator fun invoke() {
        val fields = adapter.dataSource.fetchFieldsFromSection(formSection.id.toInt())
        fieldRowAdapter.addFields(fields, adapter.formFillId)
    }
}
