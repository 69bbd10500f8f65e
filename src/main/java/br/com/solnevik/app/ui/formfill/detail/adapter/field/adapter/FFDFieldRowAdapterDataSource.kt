package br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter

import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.ui.resource.`ResourceActivity$loadList$1$resourceList$1$$ExternalSyntheticOutline0`
import br.com.solnevik.app.database.repository.`FormFillImplementsLocalRepo$findFormFillModel$2$$ExternalSyntheticOutline0`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each fetch creates a new local repository and switches to Dispatchers.IO, so callers on any
 * dispatcher suspend rather than block their own thread while stored data is read.
 */
class FFDFieldRowAdapterDataSource : FFDFieldRowAdapterContract.DataSource {
    /**
     * The result is passed back unchanged from the repository.
     */
    override suspend fun fetchFieldValue(formFillId: Int) = withContext(Dispatchers.IO) {
        FieldValuesLocalRepository().fetchAllFromFormFill(formFillId)
    }

    override suspend fun fetchFormFill(formFillId: Int) = withContext(Dispatchers.IO) {
        `FormFillImplementsLocalRepo$findFormFillModel$2$$ExternalSyntheticOutline0`.m(formFillId, FormFillsLocalRepository())
    }

    override suspend fun fetchWork(workId: Int) = withContext(Dispatchers.IO) {
        `ResourceActivity$loadList$1$resourceList$1$$ExternalSyntheticOutline0`.m(workId, WorksLocalRepository())
    }
}
