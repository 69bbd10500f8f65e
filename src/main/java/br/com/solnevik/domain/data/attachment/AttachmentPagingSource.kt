package br.com.solnevik.domain.data.attachment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.jalvanex.formapp.entities.Attachment
import br.com.solnevik.app.ui.component.attachment.AttachmentDataSource

class AttachmentPagingSource(
    private val attachmentDataSource: AttachmentDataSource,
    private val fieldValueId: Int,
) :
    PagingSource<Int, Attachment>() {


    companion object {
        const val DEFAULT_PAGE_INDEX = 0
        const val PAGE_SIZE = 10
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Attachment> {
        return try {
            val page = params.key ?: DEFAULT_PAGE_INDEX
            val list =
                attachmentDataSource.fetchAttachmentsByFieldValueId(
                    fieldValueId = fieldValueId,
                    page = page,
                    limit = PAGE_SIZE
                )

            // Page 0 gets no prevKey, so loading never goes back past the start. An empty result
            // ends forward loading, which costs one extra empty fetch. Loading page 2 gives keys 1
            // and 3.
            LoadResult.Page(
                list,
                if (page != DEFAULT_PAGE_INDEX) page - 1 else null,
                if (list.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any failure becomes an error result, so Paging can show a retry state instead of the
            // exception propagating.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(
        state: PagingState<Int, Attachment>,
    ): Int? {
        // We need to get the previous key (or next key if previous is null) of the page
        // that was closest to the most recently accessed index.
        // Anchor position is the most recently accessed index.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)

        }

    }
}
