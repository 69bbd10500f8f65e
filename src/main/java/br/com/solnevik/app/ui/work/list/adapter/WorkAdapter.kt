/*
 * Binds paged WorkModel items to work cards: title, status text and icon, account and project
 * rows, date range, fill progress and action buttons, with each tap handed to the listener. Each
 * bind also launches a coroutine on a main scope that loads the card's member photos. memberJobs
 * keeps one job per view holder, so a rebind cancels the previous load before starting a new one.
 * setJustOneAccount toggles the account row on all cards, and WORK_COMPARATOR lets the pager diff
 * pages by work id.
 */
package br.com.solnevik.app.ui.work.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.AccountMemberWorkModel
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.model.helper.HelperFillOrFillGoalToShow
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.OnWorkItemClicked
import br.com.solnevik.app.ui.utils.WorkStatusToShow

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Paged cards of the works list. The card opens the work; fill, finish/reactivate and export go
 * to the listener.
 */
class WorkAdapter(
    private val listener: OnWorkItemClicked<WorkModel>
) : PagingDataAdapter<WorkModel, WorkViewHolder>(WORK_COMPARATOR) {

    private var justOneAccount: Boolean = false
    private val scope = MainScope()
    /**
     * One member-photo load per holder; each bind of that holder replaces its entry.
     */
    private val memberJobs = HashMap<WorkViewHolder, Job>()

    /**
     * Redraws every card only when the flag actually changes, so repeated calls with the same
     * value do nothing.
     */
    fun setJustOneAccount(justOneAccount: Boolean) {
        if (this.justOneAccount != justOneAccount) {
            this.justOneAccount = justOneAccount
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_work, parent, false)
        return WorkViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        // A null item, a position not loaded yet, leaves the holder's views as they were.
        val work = getItem(position) ?: return
        val resources = holder.itemView.resources

        holder.workName.text = work.title
        holder.status.setText(WorkStatusToShow.showStatusFromWorkToResourceStringId(work.status))
        holder.statusIcon.setImageResource(WorkStatusToShow.showIconStatusFromWorkToResourceId(work.status))

        // The account row shows only when more than one account is in use and the work has a
        // company name.
        val showAccount = !justOneAccount && !work.companyName.isNullOrBlank()
        holder.accountName.text = work.companyName
        holder.accountName.visibility = if (showAccount) View.VISIBLE else View.GONE
        holder.accountIcon.visibility = if (showAccount) View.VISIBLE else View.GONE

        val showProject = !work.projectName.isNullOrBlank()
        holder.projectName.text = work.projectName
        holder.projectName.visibility = if (showProject) View.VISIBLE else View.GONE
        holder.projectIcon.visibility = if (showProject) View.VISIBLE else View.GONE

        val start = work.startTime?.time
        val end = work.endTime?.time
        // With an end time the text is "start - end", otherwise only the start. Visibility depends
        // on the start alone, so a work with an end but no start shows no date.
        holder.date.text = if (end != null) {
            "${FormatterToShow.getFormattedDateAndHourTextToString(start)} - ${FormatterToShow.getFormattedDateAndHourTextToString(end)}"
        } else {
            FormatterToShow.getFormattedDateAndHourTextToString(start)
        }
        holder.date.visibility = if (start != null) View.VISIBLE else View.GONE
        holder.dateIcon.visibility = holder.date.visibility

        val fillGoal = work.fillGoal
        // A goal above zero adds a whole-number percentage: 3 fills of a goal of 4 give 300 / 4 =
        // 75, and 2 of 3 give 66. A null or zero goal shows only the count and avoids dividing by
        // zero.
        val helper = if (fillGoal != null && fillGoal > 0) {
            HelperFillOrFillGoalToShow(
                work.countFormFillInWorkLocal,
                fillGoal,
                work.countFormFillInWorkLocal * 100 / fillGoal
            )
        } else {
            HelperFillOrFillGoalToShow(work.countFormFillInWorkLocal)
        }
        holder.goal.text = FormatterToShow.formatFillGoal(resources, helper)

        configButtons(holder, work)

        holder.itemView.setOnClickListener { listener.selectCell(work) }

        // Clears the photos of the work this recycled holder showed before, until the new load
        // fills them.
        holder.recyclerViewUserImages.adapter = null
        // Cancels any load still running for this holder so a result for an earlier work cannot
        // land on this card, then records the new job.
        memberJobs.remove(holder)?.cancel()
        memberJobs[holder] = scope.launch {
            loadAccountMemberCoroutine(work, this@WorkAdapter, holder)
        }
    }

    private fun configButtons(holder: WorkViewHolder, work: WorkModel) {
        val resources = holder.itemView.resources

        holder.buttonFill.visibility =
            if (work.status == WorkStatus.NOT_STARTED || work.status == WorkStatus.STARTED) View.VISIBLE else View.GONE
        holder.buttonFill.setOnClickListener { listener.tapFill(work) }

        // One button serves two actions: Finish on a started work and Reactivate on a finished
        // one, both only with permission to change status. Any other status hides it and removes
        // its listener, so a recycled card cannot fire a stale action.
        when (work.status) {
            WorkStatus.STARTED -> {
                holder.buttonFinish.text = resources.getText(R.string.finish)
                holder.buttonFinish.visibility = if (work.hasPermissionToChangeStatus) View.VISIBLE else View.GONE
                holder.buttonFinish.setOnClickListener { listener.tapFinish(work) }
            }
            WorkStatus.FINISHED -> {
                holder.buttonFinish.text = resources.getText(R.string.reactivate)
                holder.buttonFinish.visibility = if (work.hasPermissionToChangeStatus) View.VISIBLE else View.GONE
                holder.buttonFinish.setOnClickListener { listener.tapRestart(work) }
            }
            else -> {
                holder.buttonFinish.visibility = View.GONE
                holder.buttonFinish.setOnClickListener(null)
            }
        }

        // A work that has not started has nothing to export.
        holder.buttonExport.visibility =
            if (work.status != WorkStatus.NOT_STARTED && work.hasPermissionToExport) View.VISIBLE else View.GONE
        holder.buttonExport.setOnClickListener { listener.tapExportWork(work) }
    }

    /**
     * Shows up to eight member photos of the card, the last one as "+N" when more members exist.
     */
    fun configRecyclerUserImages(
        accountMemberWorkModel: List<AccountMemberWorkModel>,
        countRemainingMember: Int,
        holder: WorkViewHolder
    ) {
        // Each call sets a new horizontal layout manager and an adapter over a copy of the member
        // list.
        holder.recyclerViewUserImages.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.recyclerViewUserImages.adapter =
            WorkUserImageAdapter(ArrayList(accountMemberWorkModel), countRemainingMember)
    }

    companion object {
        private val WORK_COMPARATOR = object : DiffUtil.ItemCallback<WorkModel>() {
            // Two items are the same work when their ids match. Contents are equal only when
            // equals holds and the local fill counts also match, so a changed count redraws the
            // card.
            override fun areItemsTheSame(oldItem: WorkModel, newItem: WorkModel): Boolean =
                oldItem.workId == newItem.workId

            override fun areContentsTheSame(oldItem: WorkModel, newItem: WorkModel): Boolean =
                oldItem == newItem && oldItem.countFormFillInWorkLocal == newItem.countFormFillInWorkLocal
        }
    }
}
