/*
 * Shows the timeline as a paged list of WorksTimelineModel days. Each holder writes the day's date
 * and work count, then either an empty view or a nested list of that day's works. The six
 * callbacks are passed unchanged to the WorksInTimelineAdapter built for each day, so every card
 * action reaches the screen through them. DAY_COMPARATOR treats two entries as the same day when
 * their year and day of year match.
 */
package br.com.solnevik.app.ui.work.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemTimelineBinding
import br.com.solnevik.app.ui.utils.getDescribeDate
import br.com.solnevik.core.domain.mapper.model.WorksTimelineModel

import java.util.Calendar

/**
 * Paged days of the timeline. Each day shows its date, how many works start on it and those works
 * (through WorksInTimelineAdapter), or an empty message.
 */
class WorkTimelineAdapter(
    private val onTimelineItemClick: (workId: Int, formId: Int) -> Unit,
    private val onTimelineNewItemClick: (workId: Int, formId: Int) -> Unit,
    private val onTimelineEditItemClick: (workId: Int, formId: Int) -> Unit,
    private val onExportItemClick: (workId: Int) -> Unit,
    private val onFinishWorkClick: (workId: Int, accountPreferenceId: Int, startDate: Calendar) -> Unit,
    private val onReactivateWorkClick: (workId: Int, startDate: Calendar) -> Unit,
) : PagingDataAdapter<WorksTimelineModel, WorkTimelineAdapter.WorkTimelineViewHolder>(DAY_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkTimelineViewHolder {
        return WorkTimelineViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WorkTimelineViewHolder, position: Int) {
        // A null item leaves the holder as it was last bound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class WorkTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemTimelineBinding.bind(itemView)

        fun bind(item: WorksTimelineModel) = with(binding) {
            val context = root.context
            // The year is added only when the day falls outside the current year. Today's date is
            // shown after the today label, joined by " - ".
            val describeDate = item.currentDate.getDescribeDate(context, !item.isCurrentYear)
            currentDate.text = if (item.isToday) {
                "${context.getString(R.string.today)} - $describeDate"
            } else {
                describeDate
            }

            includeCount.count.text = item.countWorksAtDay.toString()
            // The count badge is hidden when the day has no works.
            includeCount.root.visibility = if (item.countWorksAtDay > 0) View.VISIBLE else View.GONE

            if (item.works.isEmpty()) {
                includeContentItemTimelineEmpty.root.visibility = View.VISIBLE
                includeContentItemTimelineFilled.root.visibility = View.GONE
                // Detaching the nested adapter drops the works of the day this holder showed
                // before.
                includeContentItemTimelineFilled.recyclerViewWorks.adapter = null
            } else {
                includeContentItemTimelineEmpty.root.visibility = View.GONE
                includeContentItemTimelineFilled.root.visibility = View.VISIBLE
                // Each bind builds a new layout manager and adapter for the day's works. Nested
                // scrolling is off so the outer timeline handles scrolling.
                includeContentItemTimelineFilled.recyclerViewWorks.apply {
                    layoutManager = LinearLayoutManager(context)
                    isNestedScrollingEnabled = false
                    adapter = WorksInTimelineAdapter(
                        item.works,
                        onClickCard = onTimelineItemClick,
                        onClickStart = onTimelineNewItemClick,
                        onClickContinue = onTimelineEditItemClick,
                        onClickExport = onExportItemClick,
                        onClickFinish = onFinishWorkClick,
                        onClickReactivate = onReactivateWorkClick,
                    )
                }
            }
        }
    }

    companion object {
        private val DAY_COMPARATOR = object : DiffUtil.ItemCallback<WorksTimelineModel>() {
            // Year plus day of year means the same day whatever the time: 5 March at 09:00 and 5
            // March at 18:00 are one item. Contents are compared with equals.
            override fun areItemsTheSame(oldItem: WorksTimelineModel, newItem: WorksTimelineModel): Boolean =
                oldItem.currentDate.get(Calendar.YEAR) == newItem.currentDate.get(Calendar.YEAR) &&
                    oldItem.currentDate.get(Calendar.DAY_OF_YEAR) == newItem.currentDate.get(Calendar.DAY_OF_YEAR)

            override fun areContentsTheSame(oldItem: WorksTimelineModel, newItem: WorksTimelineModel): Boolean =
                oldItem == newItem
        }
    }
}
