/*
 * Callback that hands the fragment's formFillID to the view model's tapIgnoreSaveAndCloseScreen,
 * ignoring the button text.
 */
package br.com.solnevik.app.ui.formfill.detail

class FormFillDetailFragmentIgnoreSaveAndCloseListener(private val fragment: FormFillDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(positiveButtonText: String) {
        fragment.viewModel.tapIgnoreSaveAndCloseScreen(fragment.formFillID)
    }
}
