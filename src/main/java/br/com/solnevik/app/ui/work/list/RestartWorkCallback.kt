/*
 * Ignores its String argument, marks the captured work for restart through the view model, then
 * shows the given feedback as a short toast.
 */
package br.com.solnevik.app.ui.work.list

import android.widget.Toast

import br.com.solnevik.app.model.WorkModel

class RestartWorkCallback(
    private val fragment: WorkListFragment,
    private val itemClicked: WorkModel,
    private val feedback: String
) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.setWorkAsRestart(itemClicked.workId)
        Toast.makeText(fragment.context, feedback, Toast.LENGTH_SHORT).show()
    }
}
