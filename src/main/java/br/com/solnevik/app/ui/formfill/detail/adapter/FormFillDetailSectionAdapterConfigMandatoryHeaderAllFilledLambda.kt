/*
 * Returns the result of ValidateMandatoryFields for one section, checked against the form fill
 * loaded for the adapter's formFillId.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import br.com.jalvanex.formapp.entities.FormSection
import br.com.solnevik.app.usecase.formfill.ValidateMandatoryFields

class FormFillDetailSectionAdapterConfigMandatoryHeaderAllFilledLambda(
    private val adapter: FormFillDetailSectionAdapter,
    private val formSection: FormSection
) {
    suspend operator fun invoke(): Boolean {
        // Suspends here because fetchFormFill runs its repository lookup on the IO dispatcher, so
        // invoke needs a coroutine.
        val fields = adapter.dataSource.fetchFormFill(adapter.formFillId)

        return ValidateMandatoryFields.validateMandatoryFieldsOnSection(formSection, fields)

    }
}
