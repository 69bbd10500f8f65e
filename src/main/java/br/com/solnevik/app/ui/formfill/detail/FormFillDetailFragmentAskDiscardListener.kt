/*
 * Chains a second confirmation onto the discard flow: when invoked, it builds a new askToUser call
 * from the fragment's strings and passes the confirm-discard listener as its callback.
 */
package br.com.solnevik.app.ui.formfill.detail

import br.com.jalvanex.formapp_android.R

// Asks the user a second time before discarding the form fill.
class FormFillDetailFragmentAskDiscardListener(private val fragment: FormFillDetailFragment) :
    Function1<String, Unit> {
    /**
     * The button text argument is ignored; only the fragment reference is used.
     */
    override fun invoke(positiveButtonText: String) {
        fragment.askToUser(
            fragment.getString(R.string.confirm_out_fill_title_discard_sure),
            fragment.getString(R.string.confirm_out_fill_question_discard_sure),
            fragment.getString(R.string.sim_delete),
            fragment.getString(R.string.cancel),
            FormFillDetailFragmentConfirmDiscardListener(fragment)
        )
    }
}
