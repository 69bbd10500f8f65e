/*
 * Renders one location field in a form-fill list, showing its name, a mandatory marker, and the
 * stored value as a single chip or an empty label. Each bind starts a background permission check
 * whose result tints the icon and decides whether the clean button shows. Tapping the row hands
 * the field to the host through delegateRequestGPS. The clean button asks for confirmation before
 * emptying the value and passing it to the delegate. During bind the row registers itself on the
 * default EventBus, and GpsEvent statuses then drive the loading indicator, the empty label and
 * the clean button.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.graphics.PorterDuff
import android.view.View

import androidx.fragment.app.FragmentManager

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowLocationBinding
import br.com.solnevik.app.entity.event.GpsEvent
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.ui.component.FormFillChip
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FFDRowLocation(
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val accountId:Int,
    private val workId:Int,
    private val formFillId:Int,
    private val delegate: (fieldID: Int, value: FieldValue, position: Int) -> Unit,
    private val delegateRequestGPS: (field: Field, value: FieldValue?) -> Unit,
    private val delegateUpdateSection: () -> Unit,
    private val delegateUpdateHeaderFormFill: (shouldSaveFFItem: Boolean) -> Unit
    ) : FFDRowBase(itemView), FFDRowBaseInterface  {

    private val binding: ItemFormFillDetailRowLocationBinding = ItemFormFillDetailRowLocationBinding.bind(itemView)
    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue = binding.textViewItemFormFillDetailEmptyValue
    private val loading = binding.progressBarItemFormFillDetailLocation
    private val chipGroup = binding.chipGroupItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val container = binding.containerFormFillDetailItemRowTextShowTextValue
    private val cleanFieldValue = binding.imageButtonFormFillDetailCleanRadio
    /**
     * Holds the most recent permission check, so the next bind can cancel it before starting
     * another.
     */
    private var checkCanEditJob: Job? = null

    private fun askDeleteFilledValue(
        field: Field,
        fieldValue: FieldValue,
        positionInAdapter: Int
    ) {
        // The value is emptied only on confirmation, so the instance handed to the delegate
        // carries an empty string and a cancel leaves it unchanged.
        val title = context.getString(R.string.ask_clean_value_filled_title)
        val message = context.getString(R.string.ask_clean_value_filled_msg)
        val positiveButton = context.getString(R.string.clean)
        val negativeButton = context.getString(R.string.cancel)
        val dialog = AlertSomethingWithButtonOptionDialog(
            title,
            message,
            { positiveButtonText ->
                fieldValue.value = ""
                // The header is told with shouldSaveFFItem false before the emptied value goes to
                // the delegate with the row's adapter position.
                delegateUpdateHeaderFormFill.invoke(false)
                delegate.invoke(field.id, fieldValue, positionInAdapter)
            },
            "askDeleteFillDialog",
            positiveButton,
            negativeButton
        )
        dialog.show(fragmentManager, "askDeleteFillDialog")
    }

    // Checks edit permission in the background, then tints the icon and toggles the clean button on the main thread.
    private fun checkCanEditField(field: Field, value: FieldValue?): Job {
        // A fresh standalone scope is made on every call with no dispatcher given, so the use case
        // runs on Dispatchers.Default, and only the returned Job can cancel it.
        return CoroutineScope(Job()).launch {
            val canEdit = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId, workId, formFillId, field.id, value)

            // The icon and the button are views, so they are changed only after switching to the
            // main thread.
            withContext(Dispatchers.Main) {
                if(canEdit.canSave){
                    binding.imageView16.setColorFilter(binding.rootView.context.getColor(R.color.verde_solnevik), PorterDuff.Mode.SRC_IN)
                } else {
                    binding.imageView16.setColorFilter(binding.rootView.context.getColor(R.color.orange_prod), PorterDuff.Mode.SRC_IN)
                }

                // Only a non-null, non-empty string counts as filled; for example, a value of ""
                // keeps the button hidden even when canSave is true.
                val isValueFilled = (value?.value != null && (value.value?.isNotEmpty())==true)
                showButtonCleanFilled(isValueFilled && canEdit.canSave)
            }
        }
    }

    internal fun showButtonCleanFilled(show: Boolean) {
        cleanFieldValue.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showEmptyLabel(show: Boolean) {
        textViewEmptyValue.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bind(
        field: Field,
        value: FieldValue?,
        positionInAdapter: Int
    ) {
        textViewTitle.text = field.name
        loading.visibility = View.GONE
        // Cancelling first keeps a check started for the previous field from being the job this
        // row tracks.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value)

        // The label shows when the FieldValue is null, its value is null, or its value is empty.
        showEmptyLabel(value?.value==null || value.value?.isEmpty() == true)
        // Hidden until the permission check finishes and decides.
        showButtonCleanFilled(false)

        // The row's views are reused between binds, so chips from the last value are removed
        // first.
        chipGroup.removeAllViews()
        if(value?.value != null && value.value!!.isNotEmpty()){
            chipGroup.addView(FormFillChip.makeRowChip(context = context, text = value.value!!))
        }

        container.setOnClickListener {
            delegateUpdateHeaderFormFill.invoke(false)
            container.requestFocus()
            // Passes the value captured at this bind, which may be null.
            delegateRequestGPS.invoke(field, value)
        }
        cleanFieldValue.setOnClickListener {
            // The permission check shows this button only for a non-empty value, and in that case
            // value is non-null.
            askDeleteFilledValue(field, value!!, positionInAdapter)
        }
        // EventBus throws if the same subscriber registers twice, so a row bound again skips
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        checkFillValidation(viewMandatory, field, value)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(gpsEvent: GpsEvent?) {
        // The handler does not check which field the event is for, so every registered row reacts
        // to each GpsEvent. A null event falls to the else branch.
        when (gpsEvent?.uiStatus) {
            UiStatus.LOADING -> {
                loading.visibility=View.VISIBLE
                textViewEmptyValue.visibility=View.GONE
                // Chips are cleared while loading, and the DONE branch does not add any back
                // itself.
                chipGroup.removeAllViews()
                cleanFieldValue.visibility = View.GONE
            }
            // DONE shows the clean button without checking permission and asks the owner to
            // refresh the section.
            UiStatus.DONE -> {
                loading.visibility=View.GONE
                textViewEmptyValue.visibility=View.GONE
                cleanFieldValue.visibility = View.VISIBLE
                delegateUpdateSection.invoke()

            }
            // ERROR brings back the empty label and, like DONE, asks for a section refresh.
            UiStatus.ERROR -> {
                loading.visibility=View.GONE
                textViewEmptyValue.visibility=View.VISIBLE
                cleanFieldValue.visibility = View.GONE
                delegateUpdateSection.invoke()
            }
            else -> {
                // Any other status only resets the row to its empty look, without a refresh.
                loading.visibility=View.GONE
                textViewEmptyValue.visibility=View.VISIBLE
                cleanFieldValue.visibility = View.GONE
            }
        }
    }
}
