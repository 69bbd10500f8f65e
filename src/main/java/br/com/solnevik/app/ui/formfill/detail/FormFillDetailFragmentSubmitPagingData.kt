/*
 * Extension that hands a page of collapsible form sections to the fragment's mAdapter, suspending
 * for as long as submitData does.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.paging.PagingData

import br.com.solnevik.app.model.FormSectionCollapsibleModel

suspend fun FormFillDetailFragment.submitPagingData(data: PagingData<FormSectionCollapsibleModel>) {
    mAdapter.submitData(data)
}
