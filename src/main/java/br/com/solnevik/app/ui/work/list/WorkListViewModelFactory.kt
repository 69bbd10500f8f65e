/*
 * Builds a WorkListViewModel with newly created repositories on each create call. The view model
 * gets an accounts repository, a finish-blocking use case over a form-fills repository, and a data
 * source over the works repository. modelClass is not checked.
 */
package br.com.solnevik.app.ui.work.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.util.SimpleDataStorage
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.usecase.work.BlockFinishWorkUseCase

class WorkListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val accountsLocalRepository = AccountsLocalRepository(0)
        val formFillsLocalRepository = FormFillsLocalRepository()
        // The finish-blocking use case reads from the form-fills repository built on the previous
        // line.
        val blockFinishWorkUseCase = BlockFinishWorkUseCase(formFillsLocalRepository)
        val worksImplementsLocalRepo = WorksImplementsLocalRepo()
        val simpleDataStorage = SimpleDataStorage.getInstance()
        // The data source combines the works repository with the SimpleDataStorage singleton, so
        // every view model shares that storage.
        val workListDataSource = WorkListDataSource(worksImplementsLocalRepo, simpleDataStorage)
        // The result is cast to T without checking, whatever modelClass was requested.
        @Suppress("UNCHECKED_CAST")
        return WorkListViewModel(
            accountsLocalRepository,
            blockFinishWorkUseCase,
            workListDataSource
        ) as T
    }
}
