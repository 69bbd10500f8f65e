/*
 * Binds paged form sections that expand and collapse; each open section holds its own nested list
 * of field rows. Every bind launches a main-thread coroutine, kept per holder in holderJobs, that
 * first colors the header by whether the mandatory fields are filled. For an open section it then
 * builds a field row adapter, loads the fields and attaches it. Toggling a header flips the item's
 * collapse flag and rebinds it; opening or touching a section stores its position in preferences.
 * Field edits come back through a callback that refreshes the marker and asks the screen to save.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.model.FormSectionCollapsibleModel
import br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter.FFDFieldRowAdapter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Paged, collapsible sections of a form fill. An open section lists its fields through its own
 * FFDFieldRowAdapter; the header shows a marker while a mandatory field of the section is empty.
 */
class FormFillDetailSectionAdapter(
    val formFillId: Int,
    val workId: Int,
    val accountId: Int,
    val showPriceInPartsAndService: Boolean,
    val context: Context,
    val delegateSaveSectionOnFormFill: (position: Int, updateAllSections: Boolean) -> Unit,
    val showError: (title: Int, message: Int) -> Unit,
    val delegateOpenAnotherScreen: (Field, FieldValue?) -> Unit,
    val delegateRequestGPS: (Field, FieldValue?) -> Unit,
    val delegateRecyclerViewFieldHasBeenLoad: () -> Unit,
    val dataSource: FormFillDetailSectionAdapterDataSource,
    val preferences: UiStoreSharedPreferences,
    val delegateUpdateHeaderFormFill: (isShowContent: Boolean) -> Unit,
    val fm: FragmentManager,
) : PagingDataAdapter<FormSectionCollapsibleModel, FormFillDetailSectionViewHolder>(SECTION_COMPARATOR) {

    /**
     * SupervisorJob keeps one failed bind coroutine from cancelling the others or the scope.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Maps each holder to the coroutine of its latest bind, so a rebind can cancel the earlier
     * one.
     */
    private val holderJobs = HashMap<FormFillDetailSectionViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFillDetailSectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_form_fill_detail_section, parent, false)
        return FormFillDetailSectionViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops all running bind and header coroutines but leaves the scope usable if the adapter
        // is attached again.
        uiScope.coroutineContext.cancelChildren()
        holderJobs.clear()
    }

    override fun onBindViewHolder(holder: FormFillDetailSectionViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val formSection = item.formSection

        holder.sectionName.text = formSection.name
        // A collapsed section shows the arrow unrotated; an open one turns it 180 degrees.
        holder.sectionArrow.rotation = if (item.isCollapse) 0f else 180f

        val toggle = View.OnClickListener {
            // Read at click time, because the position captured at bind can be out of date after
            // paging inserts or removes sections.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@OnClickListener
            // The item is changed in place and then rebound, which runs either the collapsed or
            // the open branch of the bind coroutine.
            item.isCollapse = !item.isCollapse
            if (!item.isCollapse) {
                preferences.clickToggleAndOpenSomeSection()
                preferences.saveNewSectionPositionOpen(currentPosition)
            }
            notifyItemChanged(currentPosition)
        }
        holder.containerHeaderSection.setOnClickListener(toggle)
        holder.sectionArrow.setOnClickListener(toggle)

        // A recycled holder may now show another section. So the earlier bind's coroutine is
        // cancelled and the old field list is removed before the new one loads.
        holderJobs.remove(holder)?.cancel()
        holder.recyclerViewFields.adapter = null

        holderJobs[holder] = uiScope.launch {
            configMandatoryHeader(holder, item)

            // Collapsed sections hide both the field list and the loading row, and build no field
            // adapter.
            if (item.isCollapse) {
                holder.recyclerViewFields.visibility = View.GONE
                holder.containerLoading.root.visibility = View.GONE
                return@launch
            }

            configRecyclerViewField(holder, position)
        }
    }

    private suspend fun configMandatoryHeader(
        holder: FormFillDetailSectionViewHolder,
        item: FormSectionCollapsibleModel
    ) {
        // With no stored form fill yet nothing is filled, so the marker depends on the section
        // having a mandatory field at all.
        val allFilled = try {
            // Example: fields with mandatory false and mandatory true give allFilled false, so the
            // marker shows. Null fields give true.
            if (formFillId == 0) {
                item.formSection.fields?.none { it.mandatory } ?: true
            } else {
                FormFillDetailSectionAdapterConfigMandatoryHeaderAllFilledLambda(this, item.formSection).invoke()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            // Any other error counts as not filled, which keeps the marker shown.
            false
        }
        FormFillDetailSectionAdapterConfigMandatoryHeaderColorLambda(allFilled, holder).run()
    }

    private suspend fun configRecyclerViewField(holder: FormFillDetailSectionViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // A new field row adapter is built on every open bind, so nested rows never carry state
        // from one section to another.
        val fieldRowAdapter = FFDFieldRowAdapter(
            workId,
            formFillId,
            accountId,
            showPriceInPartsAndService,
            {
                // A field changed: refresh the section marker and tell the screen.
                val currentPosition = holder.bindingAdapterPosition
                // Launched separately because the callback itself doesn't suspend. This job isn't
                // tracked in holderJobs, so only a detach cancels it.
                uiScope.launch { configMandatoryHeader(holder, item) }
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // Passing false asks the screen to save only this section, not all of them.
                    delegateSaveSectionOnFormFill(currentPosition, false)
                }
            },
            { title, message ->
                showError(title ?: R.string.warning, message ?: R.string.warning)
            },
            delegateOpenAnotherScreen,
            delegateRequestGPS,
            delegateUpdateHeaderFormFill,
            fm
        )

        holder.recyclerViewFields.layoutManager = LinearLayoutManager(context)
        // Disabled so the nested field list doesn't take scrolling away from the outer section
        // list.
        holder.recyclerViewFields.isNestedScrollingEnabled = false
        holder.recyclerViewFields.setOnTouchListener(
            FormFillDetailSectionAdapterFieldsTouchListener(holder, this)
        )

        // These steps run in order: the loading step, adding the section's fields to the row
        // adapter, attaching that adapter, then the done step.
        FormFillDetailSectionAdapterOnBindViewHolderLoadingLambda(this, holder).run()
        FormFillDetailSectionAdapterOnBindViewHolderAddFieldsLambda(
            this,
            item.formSection,
            fieldRowAdapter
        ).invoke()
        holder.recyclerViewFields.adapter = fieldRowAdapter
        FormFillDetailSectionAdapterOnBindViewHolderDoneLambda(this, holder, fieldRowAdapter).run()

        // Called once per open-section bind, after its fields are attached.
        delegateRecyclerViewFieldHasBeenLoad()
    }

    /**
     * LOADING shows the progress row instead of the fields; any other status shows the fields.
     */
    fun showContainer(holder: FormFillDetailSectionViewHolder, status: UiStatus) {
        // Any status other than LOADING, including errors, shows the field list.
        if (status == UiStatus.LOADING) {
            holder.containerLoading.root.visibility = View.VISIBLE
            holder.recyclerViewFields.visibility = View.GONE
        } else {
            holder.containerLoading.root.visibility = View.GONE
            holder.recyclerViewFields.visibility = View.VISIBLE
        }
    }

    companion object {
        private val SECTION_COMPARATOR = object : DiffUtil.ItemCallback<FormSectionCollapsibleModel>() {
            override fun areItemsTheSame(
                oldItem: FormSectionCollapsibleModel,
                newItem: FormSectionCollapsibleModel
            ): Boolean = oldItem.formSectionId == newItem.formSectionId

            // Because isCollapse is part of content equality, a refreshed page with a different
            // flag redraws the section.
            override fun areContentsTheSame(
                oldItem: FormSectionCollapsibleModel,
                newItem: FormSectionCollapsibleModel
            ): Boolean = oldItem.formSectionId == newItem.formSectionId &&
                oldItem.isCollapse == newItem.isCollapse
        }

        /**
         * A touch on a section's fields marks that section as the one the user works in, so the
         * screen scrolls back to it once its fields reload (after returning from a field screen).
         */
        @JvmStatic
        fun onFieldsTouch(
            holder: FormFillDetailSectionViewHolder,
            adapter: FormFillDetailSectionAdapter,
            view: View,
            motionEvent: MotionEvent
        ) {
            // Only the first finger-down counts, so a scroll gesture records the section once
            // rather than on every move.
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder has been removed or not yet laid out, so nothing is
                // stored.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.preferences.clickToggleAndOpenSomeSection()
                    adapter.preferences.saveNewSectionPositionOpen(position)
                }
            }
        }
    }
}
