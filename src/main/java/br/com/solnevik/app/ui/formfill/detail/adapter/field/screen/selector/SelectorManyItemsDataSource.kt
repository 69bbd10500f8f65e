/*
 * Reads a field, a field value, a field's options and a form fill from local repositories, each
 * inside withContext(Dispatchers.IO) so the caller's coroutine suspends instead of blocking its
 * thread. The class holds no fields; every method creates its own repository instance per call, so
 * the methods share no state and can be called in any order.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.OptionsLocalRepository
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectorManyItemsDataSource {

    suspend fun fetchField(fieldId: Int): Field {
        return withContext(Dispatchers.IO) {
            val fieldsRepository: SolnevikLocalRepository<Int, Field> = FieldsLocalRepository()
            fieldsRepository.findOne(fieldId)
        }
    }

    /**
     * Unlike fetchField and loadFormFill, this result type allows null, so callers must handle a
     * value id that the repository does not return.
     */
    suspend fun fetchFieldValue(fieldValueId: Int): FieldValue? {
        return withContext(Dispatchers.IO) {
            val fieldValuesRepository: SolnevikLocalRepository<Int, FieldValue> = FieldValuesLocalRepository()
            fieldValuesRepository.findOne(fieldValueId)
        }
    }

    /**
     * textToFilter defaults to null and is forwarded to the repository unchanged along with the
     * field id.
     */
    suspend fun fetchOption(fieldId: Int, textToFilter: String? = null): List<FieldOption> {
        return withContext(Dispatchers.IO) {
            val optionsRepository = OptionsLocalRepository()
            optionsRepository.fetch(fieldId, textToFilter, 0L)
        }
    }

    suspend fun loadFormFill(formFillId: Int): FormFill {
        return withContext(Dispatchers.IO) {
            val formFillsRepository = FormFillsLocalRepository()
            formFillsRepository.findOne(formFillId)
        }
    }
}
