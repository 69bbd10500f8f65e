/*
 * Callback that forwards the fragment's formFillID to the view model's userConfirmDiscardFormFill,
 * ignoring the button text it receives.
 */
package br.com.solnevik.app.ui.formfill.detail

class FormFillDetailFragmentConfirmDiscardListener(private val fragment: FormFillDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(positiveButtonText: String) {
        fragment.viewModel.userConfirmDiscardFormFill(fragment.formFillID)
    }
}
