/*
 * Shows a list of timeline work cards in a RecyclerView and passes taps on each card's buttons to
 * callbacks supplied by the caller. onCreateViewHolder inflates the card layout, and
 * onBindViewHolder passes the model at that position to the holder's bind. bind fills the texts,
 * then sets visibility and status styling, then attaches the click listeners. The adapter only
 * reads the list it was given, so getItemCount follows the list passed at construction.
 */
package br.com.solnevik.app.ui.work.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemWorksInTimelineBinding
import br.com.solnevik.app.ui.utils.WorkStatusToShow
import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.core.domain.mapper.model.WorkTimelineModel

import java.util.Calendar

/**
 * Both export buttons, on the started and the finished panel, call onClickExport. onClickFinish
 * receives the item's accountPreferencesId as its formPreferencesId argument.
 */
class WorksInTimelineAdapter(
    private val data: List<WorkTimelineModel>,
    private val onClickCard: (workId: Int, formId: Int) -> Unit,
    private val onClickStart: (workId: Int, formId: Int) -> Unit,
    private val onClickContinue: (workId: Int, formId: Int) -> Unit,
    private val onClickExport: (workId: Int) -> Unit,
    private val onClickFinish: (workId: Int, formPreferencesId: Int, workStartedTime: Calendar) -> Unit,
    private val onClickReactivate: (workId: Int, workStartedTime: Calendar) -> Unit,
): RecyclerView.Adapter<WorksInTimelineAdapter.WorksInTimelineViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: WorksInTimelineViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorksInTimelineViewHolder {
        return WorksInTimelineViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_works_in_timeline, parent, false)
        )
    }

    /**
     * Declared inner so its click listeners can call the adapter's callback properties.
     */
    inner class WorksInTimelineViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder from the inflated view and reused each time the holder is rebound.
         */
        private val binding: ItemWorksInTimelineBinding = ItemWorksInTimelineBinding.bind(itemView)

        private val context = binding.root.context

        /**
         * Runs on every rebind. Each listener is set again so its closure captures the current
         * item and not a recycled one.
         */
        fun bind(item: WorkTimelineModel) = with(binding) {
            textWorkTitle.text = item.title
            textStartTime.text = getStartTimeFormatted(item)
            textResourceName.text = item.resourceName
            textAccountName.text = item.accountName
            textStatus.text = context.getString(WorkStatusToShow.showStatusFromWorkToResourceStringId(item.status))
            imageStatus.setImageResource(WorkStatusToShow.showIconStatusFromWorkToResourceId(item.status))

            // When start and end coincide, textEndTime keeps whatever text it had before, but
            // handleVisibility hides it.
            if(!item.isSameStartEndTime) {
                textEndTime.text = getEndTimeFormatted(item)
            }

            if (item.isEndTimeLate) {
                textWorkTitle.setTextColor(context.getColor(R.color.new_red))
            } else {
                textWorkTitle.setTextColor(context.getColor(R.color.textSubtitle))
            }

            // The check avoids dividing by zero. When fillsGoal is 0, textGoal keeps its old text
            // and is hidden. Example: 2 fills of a goal of 3 gives 66.66, shown as 66 because
            // toInt truncates. 5 of 4 gives 125, so the value can exceed 100.
            if (item.fillsGoal > ZERO) {
                val completion = (item.formFillCount.toFloat() / item.fillsGoal.toFloat()) * ONE_HUNDRED_PERCENT
                textGoal.text = String.format(
                    context.getString(R.string.fill_goal_formatted_to_show),
                    item.formFillCount,
                    item.fillsGoal,
                    completion.toInt()
                )
            }

            // Runs after the texts are set, so fields whose data is absent end up hidden whatever
            // text they hold.
            handleVisibility(item)
            handleStatusFeature(item)

            //Adapter Click
            root.setOnClickListener {
                onClickCard(item.id, item.formId)
            }

            includeNotStartedWork.buttonWorkStart.setOnClickListener {
                onClickStart(item.id, item.formId)
            }

            includeStartedWork.buttonWorkFinish.setOnClickListener {
                // If the item has no start calendar, the current time is passed instead.
                onClickFinish(item.id, item.accountPreferencesId, item.startTimeCalendar ?: Calendar.getInstance())
            }

            includeStartedWork.buttonWorkExport.setOnClickListener {
                onClickExport(item.id)
            }

            includeStartedWork.buttonWorkContinue.setOnClickListener {
                onClickContinue(item.id, item.formId)
            }

            includeFinishedWork.buttonWorkExport.setOnClickListener {
                onClickExport(item.id)
            }

            includeFinishedWork.buttonWorkReactivate.setOnClickListener {
                onClickReactivate(item.id, item.startTimeCalendar ?: Calendar.getInstance())
            }

        }

        /**
         * A blank startTime gives an empty string. Otherwise, a card whose start and end coincide
         * shows start and end hour and minute in one text, and any other card shows only the start
         * hour and minute. A null calendar passes null values to the format.
         */
        private fun getStartTimeFormatted(item: WorkTimelineModel): String {
            return when {
                item.startTime.isNotBlank() -> {
                    if (item.isSameStartEndTime) {
                        String.format(context.getString(R.string.work_timeline_start_time_format_same_day),
                            item.startTimeCalendar?.get(Calendar.HOUR_OF_DAY),
                            item.startTimeCalendar?.get(Calendar.MINUTE),
                            item.endTimeCalendar?.get(Calendar.HOUR_OF_DAY),
                            item.endTimeCalendar?.get(Calendar.MINUTE)
                        )
                    } else {
                        String.format(context.getString(R.string.time_format),
                            item.startTimeCalendar?.get(Calendar.HOUR_OF_DAY),
                            item.startTimeCalendar?.get(Calendar.MINUTE),
                        )
                    }
                }else -> ""
            }
        }

        /**
         * Calendar.MONTH is zero-based, so ONE_MONTH is added. A January end date reads 0 and is
         * shown as 1. A blank endTime gives an empty string.
         */
        private fun getEndTimeFormatted(item: WorkTimelineModel): String {
            return when {
                item.endTime.isNotBlank() -> {
                    String.format(context.getString(R.string.work_timeline_end_time_format),
                        item.endTimeCalendar?.get(Calendar.DAY_OF_MONTH),
                        item.endTimeCalendar?.get(Calendar.MONTH)?.plus(ONE_MONTH),
                        item.endTimeCalendar?.get(Calendar.HOUR_OF_DAY),
                        item.endTimeCalendar?.get(Calendar.MINUTE)
                    )
                } else -> ""
            }
        }

        /**
         * Each icon follows its text's rule. The account row appears only when
         * isManyActiveAccounts is true and the account name is not blank.
         */
        private fun handleVisibility(item: WorkTimelineModel) = with(binding) {
            textEndTime.visibility = if (!item.isSameStartEndTime) View.VISIBLE else View.GONE
            imageEndTime.visibility = if (!item.isSameStartEndTime) View.VISIBLE else View.GONE

            textResourceName.visibility = if (item.resourceName.isNotBlank()) View.VISIBLE else View.GONE
            imageResourceName.visibility = if (item.resourceName.isNotBlank()) View.VISIBLE else View.GONE

            textAccountName.visibility = if (item.isManyActiveAccounts && item.accountName.isNotBlank()) View.VISIBLE else View.GONE
            imageAccount.visibility = if (item.isManyActiveAccounts && item.accountName.isNotBlank()) View.VISIBLE else View.GONE

            textGoal.visibility = if (item.fillsGoal > ZERO) View.VISIBLE else View.GONE
            imageGoal.visibility = if (item.fillsGoal > ZERO) View.VISIBLE else View.GONE
        }

        /**
         * At most one action panel is visible: not-started, started, or finished (which covers
         * both FINISHED and REVIEWED). Any other status shows none. The status strip uses the
         * verde_solnevik color for every status except STARTED and NOT_STARTED.
         */
        private fun handleStatusFeature(item: WorkTimelineModel) = with(binding) {
            includeNotStartedWork.root.visibility = if (item.status == WorkStatusEnum.NOT_STARTED) View.VISIBLE else View.GONE
            includeStartedWork.root.visibility = if (item.status == WorkStatusEnum.STARTED) View.VISIBLE else View.GONE
            includeFinishedWork.root.visibility = if (item.status == WorkStatusEnum.FINISHED || item.status == WorkStatusEnum.REVIEWED) View.VISIBLE else View.GONE
            viewStatusColor.setBackgroundColor(
                when(item.status) {
                    WorkStatusEnum.STARTED -> context.getColor(R.color.work_timeline_status)
                    WorkStatusEnum.NOT_STARTED -> context.getColor(R.color.textDescription)
                    else -> context.getColor(R.color.verde_solnevik)
                }
            )

            // The status-specific background is used only for cards whose start and end differ.
            // Cards with coinciding times always get the default background, whatever their
            // status.
            if (!item.isSameStartEndTime) {
                rootLayout.setBackgroundResource(
                    when (item.status) {
                        WorkStatusEnum.STARTED -> R.drawable.bg_work_timeline_started
                        WorkStatusEnum.NOT_STARTED -> R.drawable.bg_work_timeline_not_started
                        else -> R.drawable.bg_work_timeline_finished
                    }
                )
            } else {
                rootLayout.setBackgroundResource(R.drawable.bg_work_timeline_default)
            }
        }

    }

    /**
     * ZERO is the goal threshold, ONE_HUNDRED_PERCENT scales the fill ratio to a percentage, and
     * ONE_MONTH offsets Calendar's zero-based month.
     */
    companion object {
        private const val ZERO = 0
        private const val ONE_HUNDRED_PERCENT = 100
        private const val ONE_MONTH = 1
    }
}
