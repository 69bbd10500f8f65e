/*
 * Click listener that calls the fragment's toggleHeader, whichever view triggered it.
 */
package br.com.solnevik.app.ui.formfill.detail

import android.view.View

class FormFillDetailFragmentToggleHeaderClickListener(private val fragment: FormFillDetailFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.toggleHeader()
    }
}
