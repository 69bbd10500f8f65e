/*
 * Sends the captured work and the chosen finish options, which may be null, to the view model's
 * confirmWorkFinish.
 */
package br.com.solnevik.app.ui.work.list

import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.solnevik.app.model.WorkModel

class WorkFinishCallback(
    private val fragment: WorkListFragment,
    private val workModel: WorkModel
) :
    Function1<WorkFinishOptions?, Unit> {
    override fun invoke(it: WorkFinishOptions?) {
        fragment.viewModel.confirmWorkFinish(workModel, it)
    }
}
