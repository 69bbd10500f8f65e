/*
 * Finishes a section bind: it switches the holder to the DONE state, then tells the field row
 * adapter to redraw its whole list.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter.FFDFieldRowAdapter

class FormFillDetailSectionAdapterOnBindViewHolderDoneLambda (
    private val adapter: FormFillDetailSectionAdapter,
    private val holder: FormFillDetailSectionViewHolder,
    private val fieldRowAdapter: FFDFieldRowAdapter
) {
    fun run() {
        adapter.showContainer(holder, UiStatus.DONE)
        fieldRowAdapter.notifyDataSetChanged()
    }
}
