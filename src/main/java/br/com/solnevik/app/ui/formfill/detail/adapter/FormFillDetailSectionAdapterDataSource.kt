/*
 * Loads a form fill and a section's fields from the local repositories for the section adapter,
 * creating a new repository object on every call.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormFillDetailSectionAdapterDataSource {

    suspend fun fetchFormFill(formFillId: Int): FormFill = withContext(Dispatchers.IO) {
        FormFillsLocalRepository().findFormFillModel(formFillId)
    }

    /**
     * Unlike fetchFormFill, this does not switch dispatcher, so it runs on the caller's thread.
     */
    fun fetchFieldsFromSection(sectionId: Int) : List<Field> {
        return FieldsLocalRepository().fetchFieldFromFormSection(sectionId)
    }
}
