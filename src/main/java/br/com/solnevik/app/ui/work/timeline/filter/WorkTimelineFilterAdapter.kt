/*
 * Lists timeline filter results, mixing header rows and work rows in one paged stream of
 * WorkTimelineFilterResult. An AsyncPagingDataDiffer holds the pages and reports changes to this
 * adapter through AdapterListUpdateCallback. The screen feeds it with submitData and watches
 * loading through loadStateFlow or addLoadStateListener. Work rows reuse the
 * WorksInTimelineAdapter view holder, created from one instance that carries the six callbacks;
 * headers use HeaderViewHolder. RESULT_COMPARATOR diffs headers by date and work rows by id.
 */
package br.com.solnevik.app.ui.work.timeline.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ContentHeaderFilterBinding
import br.com.solnevik.app.ui.utils.getDescribeDate
import br.com.solnevik.app.ui.work.timeline.WorksInTimelineAdapter
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterResult
import br.com.solnevik.toSolnevikCalendar

import kotlinx.coroutines.flow.Flow

import java.util.Calendar

/**
 * Paged works that match the timeline filter, with a header (date and count of works) before the
 * first work of each day. Work cards are bound as in the timeline, with the same actions.
 */
class WorkTimelineFilterAdapter(
    onOpenWorkDetail: (workId: Int, formId: Int) -> Unit,
    onClick: (workId: Int, formId: Int) -> Unit,
    openFormFillList: (workId: Int, formId: Int) -> Unit,
    onOpenWorkExportDialog: (workId: Int) -> Unit,
    showFinishWorkDialog: (workId: Int, accountPreferencesId: Int, startDate: Calendar) -> Unit,
    onShowReactivateWorkAlert: (workId: Int, startDate: Calendar) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the pages; the screen reads its itemCount.
     */
    val differ = AsyncPagingDataDiffer(
        diffCallback = RESULT_COMPARATOR,
        updateCallback = AdapterListUpdateCallback(this)
    )

    /**
     * The same load states that addLoadStateListener receives, exposed as a flow.
     */
    val loadStateFlow: Flow<CombinedLoadStates> get() = differ.loadStateFlow

    /**
     * The lifecycle bounds the collection of pagingData, and a new call replaces the previous
     * stream.
     */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<WorkTimelineFilterResult>) {
        differ.submitData(lifecycle, pagingData)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.addLoadStateListener(listener)
    }

    /**
     * Reading through the differ also tells the pager which positions are in use, which triggers
     * loading of further pages. Null stands for a position not loaded yet.
     */
    private fun getItem(position: Int): WorkTimelineFilterResult? = differ.getItem(position)

    /**
     * Counts header and work rows together, as the differ knows them.
     */
    override fun getItemCount(): Int = differ.itemCount

    /**
     * Holds the card actions; its view holders bind each work card.
     */
    private val worksAdapter = WorksInTimelineAdapter(
        emptyList(),
        onClickCard = onOpenWorkDetail,
        onClickStart = onClick,
        onClickContinue = openFormFillList,
        onClickExport = onOpenWorkExportDialog,
        onClickFinish = showFinishWorkDialog,
        onClickReactivate = onShowReactivateWorkAlert,
    )

    /**
     * Anything that is not a header, a null position included, gets the work card type, so
     * unloaded positions use that layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WorkTimelineFilterResult.Header -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.content_header_filter, parent, false))
        } else {
            // The inner holder is created through worksAdapter, whose callbacks its buttons call;
            // that adapter's own list stays empty.
            worksAdapter.WorksInTimelineViewHolder(
                inflater.inflate(R.layout.item_works_in_timeline, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder for this same item. A null
        // item leaves the holder untouched.
        when (val item = getItem(position)) {
            is WorkTimelineFilterResult.Header -> (holder as HeaderViewHolder).bind(item)
            is WorkTimelineFilterResult.Item ->
                (holder as WorksInTimelineAdapter.WorksInTimelineViewHolder).bind(item.workTimelineModel)
            null -> Unit
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ContentHeaderFilterBinding.bind(itemView)

        fun bind(header: WorkTimelineFilterResult.Header) = with(binding) {
            val context = root.context
            // When the header date gives no calendar, the empty-date text is shown. Otherwise the
            // year appears only when it differs from the current year.
            val date = header.date.toSolnevikCalendar()
            currentDate.text = date?.let {
                val withYear = it.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)
                it.getDescribeDate(context, withYear)
            } ?: context.getString(R.string.work_timeline_empty_date)
            includeCount.count.text = header.countWorks.toString()
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1

        private val RESULT_COMPARATOR = object : DiffUtil.ItemCallback<WorkTimelineFilterResult>() {
            // Rows of different kinds are never the same item. Two headers match on date and two
            // work rows match on the model id; contents are compared with equals.
            override fun areItemsTheSame(
                oldItem: WorkTimelineFilterResult,
                newItem: WorkTimelineFilterResult
            ): Boolean = when {
                oldItem is WorkTimelineFilterResult.Header && newItem is WorkTimelineFilterResult.Header ->
                    oldItem.date == newItem.date
                oldItem is WorkTimelineFilterResult.Item && newItem is WorkTimelineFilterResult.Item ->
                    oldItem.workTimelineModel.id == newItem.workTimelineModel.id
                else -> false
            }

            override fun areContentsTheSame(
                oldItem: WorkTimelineFilterResult,
                newItem: WorkTimelineFilterResult
            ): Boolean = oldItem == newItem
        }
    }
}
