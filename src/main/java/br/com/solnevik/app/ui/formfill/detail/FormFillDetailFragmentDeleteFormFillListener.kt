/*
 * Callback that passes the fragment's formFillID to the view model's deleteFormFill; the button
 * text argument is unused.
 */
package br.com.solnevik.app.ui.formfill.detail

class FormFillDetailFragmentDeleteFormFillListener(private val fragment: FormFillDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(positiveButtonText: String) {
        fragment.viewModel.deleteFormFill(fragment.formFillID)
    }
}
