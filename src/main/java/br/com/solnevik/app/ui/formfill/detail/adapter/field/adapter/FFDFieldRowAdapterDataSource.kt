/*
 * Implements the row adapter's data source by reading field values, form fills and works from
 * local repositories, each on the IO dispatcher so suspending callers don't block their own
 * thread.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter

import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FFDFieldRowAdapterDataSource : FFDFieldRowAdapterContract.DataSource {
    /**
     * Each call builds a new repository and returns its result unchanged, with the type inferred
     * from that repository method.
     */
    override suspend fun fetchFieldValue(formFillId: Int) = withContext(Dispatchers.IO) {
        FieldValuesLocalRepository().fetchAllFromFormFill(formFillId)
    }

    override suspend fun fetchFormFill(formFillId: Int) = withContext(Dispatchers.IO) {
        FormFillsLocalRepository().findFormFillModel(formFillId)
    }

    override suspend fun fetchWork(workId: Int) = withContext(Dispatchers.IO) {
        WorksLocalRepository().findOne(workId)
    }
}
