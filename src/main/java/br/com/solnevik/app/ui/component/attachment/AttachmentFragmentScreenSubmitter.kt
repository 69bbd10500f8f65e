/*
 * Feeds a paged stream of attachments into the fragment's adapter; submitData suspends, so callers
 * need a coroutine.
 */
package br.com.solnevik.app.ui.component.attachment

import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.Attachment

class AttachmentFragmentScreenSubmitter(private val fragment: AttachmentFragment) {
    suspend fun submitScreen(pagingData: PagingData<Attachment>) {
        fragment.mAdapter.submitData(pagingData)
    }
}
