/*
 * Puts a section holder into the LOADING state through the adapter's showContainer, the
 * counterpart of the DONE step.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import br.com.solnevik.app.enums.UiStatus

class FormFillDetailSectionAdapterOnBindViewHolderLoadingLambda(
    private val adapter: FormFillDetailSectionAdapter,
    private val holder: FormFillDetailSectionViewHolder
) {
    fun run() {
        adapter.showContainer(holder, UiStatus.LOADING)
    }
}
