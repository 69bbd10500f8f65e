/*
 * Shows a selection field's stored answer as a row of chips and opens a selection screen when the
 * row is tapped. bind resets every view, starts a background edit-permission check that tints an
 * icon, fills chips from the comma-separated value, and sets up the click handler. The permission
 * check runs off the main thread and switches to Main before it touches views. bind clears earlier
 * chips and cancels the earlier check, so the row can be bound again for another field.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding
import br.com.solnevik.app.ui.component.FormFillChip
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowSelectorManyItems(
        itemView: View,
        private val context: Context,
        private val accountId: Int,
        private val workId: Int,
        private val formFillId: Int,
        private val delegateUpdateHeaderFormFill: (Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    private val binding = ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding.bind(itemView)
    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue = binding.textViewItemFormFillDetailEmptyValue
    private val chipGroup = binding.chipGroupItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val container = binding.containerFormFillDetailItemRowTextShowTextValue
    private val cleanFieldValue = binding.imageButtonFormFillDetailCleanRadio
    /**
     * Holds the latest permission check so that a rebind can cancel it before a stale result tints
     * the icon for a different field.
     */
    private var checkCanEditJob: Job? = null

    // Tints the highlight icon according to whether the field may be edited.
    private fun checkCanEditField(field: Field, value: FieldValue?) = CoroutineScope(Job()).launch {
        // The scope has no dispatcher, so launch runs this lookup on Dispatchers.Default.
        val canEdit = UpdateFieldValueUseCase
                .inAllPermissionCheckCanUpdate(
                        accountId,
                        workId,
                        formFillId,
                        field.id.toInt(),
                        value
                )
        // Views may only be changed on the main thread, so the tint is applied after switching to
        // Main.
        withContext(Dispatchers.Main){
            // SRC_IN keeps the icon's shape but replaces its pixels with the chosen colour, which
            // depends on whether canSave is true.
            if (canEdit.canSave)
                binding.imageView16.setColorFilter(
                        binding.root.context.getColor(
                                R.color.verde_solnevik
                        ), PorterDuff.Mode.SRC_IN
                )
            else
                binding.imageView16.setColorFilter(
                        binding.root.context.getColor(
                                R.color.orange_prod
                        ), PorterDuff.Mode.SRC_IN
                )
        }
    }

    private fun showEmptyLabel(value: Boolean) {
        textViewEmptyValue.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Adds one chip per comma-separated piece after trimming it, so "A, B" gives chips "A" and
     * "B", and "A,,B" also gives an empty chip. Chips are appended, so the caller must clear the
     * group first.
     */
    fun addOptions(options: String) {
        val options_splited = options.split(",")
        for (item in options_splited) {
            val chip = FormFillChip.makeRowChip(context, item.trim())
            chipGroup.addView(chip)
        }
    }

    override fun bind(field: Field, fieldValue: FieldValue?, rowPosition: Int) {
        textViewTitle.text = field.name
        textViewEmptyValue.text = "".defaultDisplayOfStringEmpty()
        cleanFieldValue.visibility = View.GONE
        // Clears chips from an earlier binding, which addOptions would otherwise add to.
        chipGroup.removeAllViews()

        // Cancels a check that is still running for the earlier field before a new one starts.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(
                field,
                fieldValue
        )

        // Shows the empty label when there is no FieldValue, when its value is null, or when its
        // value is an empty string.
        showEmptyLabel((fieldValue?.value ?: null) == null || fieldValue?.value?.length == 0)
        if (fieldValue != null) {
            val optionsOfFieldValue = fieldValue.value
            if (optionsOfFieldValue != null && optionsOfFieldValue.isNotEmpty()){
                addOptions(optionsOfFieldValue)

            }
        }
        // Replaced on every bind, so a tap uses the field and value from the latest binding.
        container.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            openFillScreen(field, fieldValue)
        }
        checkFillValidation(viewMandatory, field, fieldValue)
    }

    /**
     * Passes ids as Ints through the Bundle. The key field_value_id is left out when there is no
     * stored value yet.
     */
    fun openFillScreen(field: Field, fieldValue: FieldValue?) {
        val bundle = Bundle()
        bundle.putInt("account_id", accountId)
        bundle.putInt("field_id", field.id.toInt())
        bundle.putInt("work_id", workId)
        bundle.putInt("form_fill_id", formFillId)
        bundle.putString("field_name", field.name)
        if (fieldValue != null)
                bundle.putInt("field_value_id",fieldValue.id.toInt())
        val navController = Navigation.findNavController(itemView)
        // Only SINGLE_SELECT and MULTI_SELECT have a destination, so a tap on any other field type
        // does not navigate.
        when (field.fieldType) {
            "SINGLE_SELECT" ->
                navController.navigate(
                        R.id.singleSelectorManyItemsScreenFragment,
                        bundle
                )
            "MULTI_SELECT" ->
                navController.navigate(
                        R.id.multiSelectorManyItemsScreenFragment,
                        bundle
                )
        }
    }
}
