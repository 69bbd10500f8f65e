/*
 * Click listener that calls the fragment's openSelectionResource, whichever view was clicked.
 */
package br.com.solnevik.app.ui.formfill.detail

import android.view.View

class FormFillDetailFragmentOpenSelectionClickListener(private val fragment: FormFillDetailFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openSelectionResource()
    }
}
