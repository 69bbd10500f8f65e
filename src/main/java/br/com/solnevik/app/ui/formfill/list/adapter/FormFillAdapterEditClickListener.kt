/*
 * Edit click handler that passes the fill and its row position, captured when it was built, to
 * adapter.canEdit.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import android.view.View

import br.com.jalvanex.formapp.entities.FormFill

class FormFillAdapterEditClickListener (
    private val adapter: FormFillAdapter,
    private val fill: FormFill,
    private val position: Int

): View.OnClickListener {
    override fun onClick(view: View) {
        adapter.canEdit(fill, position)
    }
}
