/*
 * Ignores its String argument and confirms finishing the captured work through the view model's
 * single-argument confirmWorkFinish.
 */
package br.com.solnevik.app.ui.work.list

import br.com.solnevik.app.model.WorkModel

class WorkFinishConfirmCallback(
    private val fragment: WorkListFragment,
    private val workModel: WorkModel
) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.confirmWorkFinish(workModel)
    }
}
