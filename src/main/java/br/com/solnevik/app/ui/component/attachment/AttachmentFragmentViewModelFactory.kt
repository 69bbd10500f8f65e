/*
 * Builds the AttachmentViewModel with a data source wired to new instances of five local
 * repositories.
 */
package br.com.solnevik.app.ui.component.attachment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo

@Suppress("UNCHECKED_CAST")
class AttachmentFragmentViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read: each call returns a fresh AttachmentViewModel cast unchecked to T,
     * so this factory serves only that view-model type.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return AttachmentViewModel(
            AttachmentDataSource(
                AccountsLocalRepository(),
                AttachmentsLocalRepository(),
                FormFillImplementsLocalRepo(),
                WorksLocalRepository(),
                FieldValuesLocalRepository()
            )
        ) as T
    }
}
