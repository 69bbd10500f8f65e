/*
 * Loads one page of a form's sections on the IO dispatcher and wraps each section in a
 * FormSectionCollapsibleModel.
 */
package br.com.solnevik.app.database.repository

import br.com.jalvanex.formapp.repository.local.FormSectionLocalRepository
import br.com.solnevik.app.database.dao.FormSectionLocalDao
import br.com.solnevik.app.model.FormSectionCollapsibleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormSectionImplementsLocalRepo : FormSectionLocalDao {
    private val formSectionRepository = FormSectionLocalRepository()

    override suspend fun fetchFormSectionList(
        formId: Int,
        page: Int
    ): List<FormSectionCollapsibleModel> = withContext(Dispatchers.IO) {
        // The page size is fixed here, so callers choose only which page to load.
        val pageSize = 10
        // The non-null assertion turns a null result from fetchSectionBy into a
        // NullPointerException instead of an empty list.
        val list = formSectionRepository.fetchSectionBy(formId, page, pageSize)!!
            .map {
                // Each model gets the section id converted to Int, a true flag and the section
                // entity itself.
                FormSectionCollapsibleModel(
                    it.id.toInt(),
                    true,
                    it
                )
            }

        list
    }
}
