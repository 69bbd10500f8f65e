/*
 * Binds the paged form fills of a work into cards and routes their taps to the listener. Each bind
 * first draws the fill's own data and resets the parts that load later. It then starts a
 * main-scope coroutine, one per holder, that reads the main and extra field values off the main
 * thread and loads the account to set up the buttons. Edit and duplicate taps go through
 * checkWorkStatus, which loads the work and, by its status, refuses, asks for a restart or runs
 * the action. All coroutines stop when the adapter leaves its RecyclerView.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.OnFormFillClicked
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.jalvanex.formapp.util.SetFormFieldColor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Paged cards of the form fills of one work. Tapping a card edits the fill, the buttons export or
 * duplicate it; editing or duplicating in a finished work first asks to restart the work.
 */
class FormFillAdapter(
    private val listener: OnFormFillClicked<FormFill>
) : PagingDataAdapter<FormFill, FormFillViewHolder>(FORM_FILL_COMPARATOR) {

    /**
     * Coroutines run on the main thread, and view updates after withContext come back to it.
     */
    private val scope = MainScope()
    private val holderJobs = HashMap<FormFillViewHolder, Job>()

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels any bind or work-status coroutines still running; the scope stays usable for a
        // later attach.
        scope.coroutineContext.cancelChildren()
        holderJobs.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFillViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_form_fill, parent, false)
        return FormFillViewHolder(view)
    }

    override fun onBindViewHolder(holder: FormFillViewHolder, position: Int) {
        val fill = getItem(position) ?: return
        val resources = holder.itemView.resources

        holder.documentNumber.text = String.format(
            "%s %s",
            resources.getString(R.string.document_number),
            fill.documentNumber?.toString().defaultDisplayOfStringEmpty()
        )
        holder.resourceName.text = fill.resource?.hierarchyName
        // Hidden when the fill has no resource, so the row takes no space.
        holder.resourceName.visibility = if (fill.resource != null) View.VISIBLE else View.GONE
        holder.createdAt.text = FormatterToShow.getFormattedDateAndHourTextToString(fill.localCreatedAt)

        val syncStatus = fill.getSyncStatus()
        // For DRAFT, PENDING or RUNNING exactly one of the three status views shows; for any other
        // status all three are hidden.
        holder.iconStatusDraft.visibility = if (syncStatus == SyncStatusEnum.DRAFT) View.VISIBLE else View.GONE
        holder.iconNoNetwork.visibility = if (syncStatus == SyncStatusEnum.PENDING) View.VISIBLE else View.GONE
        holder.progressSync.visibility = if (syncStatus == SyncStatusEnum.RUNNING) View.VISIBLE else View.GONE

        // A fill with an empty mandatory field is stored as not valid.
        holder.containerMandatoryColor.setBackgroundResource(
            SetFormFieldColor.getColorForm(fill.isValid != false)
        )

        // Reset before the async load because holders are recycled. Without this, a card would
        // show the previous fill's title, extra fields and buttons until the load ends.
        setFirstFieldTitle(holder, null)
        fillMoreFieldToShow(holder, null)
        holder.buttonExport.visibility = View.GONE
        holder.buttonDuplicate.visibility = View.GONE

        // Edit and duplicate reach canEdit and canDuplicate through these listeners; export goes
        // straight to the listener.
        holder.itemView.setOnClickListener(FormFillAdapterEditClickListener(this, fill, position))
        holder.buttonDuplicate.setOnClickListener(FormFillAdapterDuplicateClickListener(this, fill, position))
        holder.buttonExport.setOnClickListener { listener.tapExport(fill) }

        // Cancels the previous load for this holder, so a slow earlier load can't write another
        // fill's values into it.
        holderJobs.remove(holder)?.cancel()
        holderJobs[holder] = scope.launch {
            try {
                // Both lookups run together on the IO dispatcher, and the resulting pair is
                // applied back on the main thread.
                val values = withContext(Dispatchers.IO) {
                    Pair(findMainValue(fill), findOtherValues(fill))
                }
                // Falls back to the fill's own title when no main field value is found.
                setFirstFieldTitle(holder, values.first ?: fill.title)
                fillMoreFieldToShow(holder, values.second)

                val account = findAccount(fill)
                configureButtons(holder, account)
            } catch (e: Exception) {
                // Errors are only logged; the card keeps the reset title, fields and hidden
                // buttons.
                Timber.e(e)
            }
        }
    }

    /**
     * position is used only to point an error message at the card.
     */
    fun canEdit(fill: FormFill, position: Int) {
        checkWorkStatus(fill, position) { listener.selectCell(fill) }
    }

    fun canDuplicate(fill: FormFill, position: Int) {
        checkWorkStatus(fill, position) { listener.tapDuplicate(fill) }
    }

    /**
     * A reviewed work can't change, a finished one must be restarted first; otherwise [action]
     * runs.
     */
    private fun checkWorkStatus(fill: FormFill, position: Int, action: () -> Unit) {
        scope.launch {
            // The work is read again on each tap, so the status used is the current one, not the
            // one at bind time.
            val work = WorksImplementsLocalRepo().findWorkById(fill.work.id.toInt())
            // Example: tapping edit on a fill in a FINISHED work asks to restart the work, and the
            // edit action doesn't run.
            when (work.getStatus()) {
                WorkStatus.REVIEWED -> listener.showErrorFromStringId(position, R.string.work_was_reviewed)
                // A work without a form passes 0 as the form id.
                WorkStatus.FINISHED -> listener.askToRestartWork(
                    work.id.toInt(),
                    work.form?.id?.toInt() ?: 0,
                    fill.id.toInt()
                )
                else -> action()
            }
        }
    }

    companion object {
        private val FORM_FILL_COMPARATOR = object : DiffUtil.ItemCallback<FormFill>() {
            override fun areItemsTheSame(oldItem: FormFill, newItem: FormFill): Boolean =
                oldItem.id == newItem.id

            // A fill counts as changed when its local update time or sync status differs; that
            // redraws the card and restarts its field load.
            override fun areContentsTheSame(oldItem: FormFill, newItem: FormFill): Boolean =
                oldItem.id == newItem.id &&
                    oldItem.localUpdatedAt == newItem.localUpdatedAt &&
                    oldItem.syncStatus == newItem.syncStatus
        }
    }
}
