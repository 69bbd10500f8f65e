/*
 * Callback that pops the fragment's navigation back stack through findNavController, ignoring the
 * button text.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.navigation.fragment.findNavController

class FormFillDetailFragmentPopBackStackListener(private val fragment: FormFillDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(positiveButtonText: String) {
        fragment.findNavController().popBackStack()
    }
}
