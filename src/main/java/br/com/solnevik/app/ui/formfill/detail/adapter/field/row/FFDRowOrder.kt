/*
 * Shows one form-fill field whose value is a list of parts or services, chosen by
 * fieldValueOrderType, inside a reused list row. bind fills the title, starts a background
 * permission check that tints the edit icon, chooses between an empty card and an embedded list,
 * and marks mandatory state. Tapping the card, the list overlay or the see-more button calls the
 * header callback with false and then navigates to the parts screen with the field's identifiers
 * in a Bundle. checkCanEditJob holds the one permission check that may still write to this row.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowOrderBinding
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.model.ItemOrderFormFillModel
import br.com.solnevik.app.ui.component.order.OrderListAdapter
import br.com.solnevik.app.usecase.FieldValueOrderUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowOrder(
    itemView: View,
    val context: Context,
    val accountId: Int,
    val workId: Int,
    val formFillId: Int,
    val fieldValueOrderType: FieldValueOrderType,
    val canShowPriceInPartAndService: Boolean,
    val delegateUpdateHeaderFormFill: (Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    /**
     * The views below are looked up once per holder and reused for every field bound to it.
     */
    private val binding = ItemFormFillDetailRowOrderBinding.bind(itemView)
    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue = binding.textViewItemFormFillDetailEmptyValue
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val container = binding.containerFormFillDetailItemRowTextShowTextValue
    private val buttonSeeMore = binding.buttonItemFormFillDetailSeeMoreItems
    private val recyclerViewOrder = binding.recyclerViewItemFormFillDetailOrder
    private val frameTransparentOverList = binding.frameTransparentToNotClickInRecyclerView
    /**
     * Null until the first bind, then replaced on every bind.
     */
    private var checkCanEditJob: Job? = null

    // Tints the edit indicator depending on whether the user may update this field
    private fun checkCanEditField(field: Field, value: FieldValue?) =
        CoroutineScope(Job()).launch {
            val result = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId, workId, formFillId, field.id.toInt(), value
            )

            // The permission result is computed off the main thread, so the view update switches
            // to Main; green when saving is allowed, orange otherwise.
            withContext(Dispatchers.Main) {
                if (result.canSave)
                    binding.imageView16.setColorFilter(
                        binding.root.context.getColor(R.color.verde_solnevik), PorterDuff.Mode.SRC_IN
                    )
                else
                    binding.imageView16.setColorFilter(
                        binding.root.context.getColor(R.color.orange_prod), PorterDuff.Mode.SRC_IN
                    )
            }
        }

    override fun bind(field: Field, value: FieldValue?, position: Int) {
        textViewTitle.text = field.name

        // Holders are recycled, so the check started for the previous field is cancelled first;
        // otherwise its late result could tint the icon of the field now shown.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value)

        // True only when at least one entry is not removed and the model list has three or more
        // items; for example 2 items hide the button and 3 show it.
        var canShowBtnSeeMoreParts: Boolean =
            if (listIsNullOrEmptyOrAllRemoved(fieldValueOrderType, value)) {
                showEmptyCard(true)

                false
            } else {
                showEmptyCard(false)

                var dataItemOrderModel =
                    FieldValueOrderUseCase.getListModel(fieldValueOrderType, value)

                configAdapterList(dataItemOrderModel)

                dataItemOrderModel.size >= 3
            }

        // Runs after showEmptyCard, which makes the button visible for any non-empty list, so this
        // line sets its final visibility.
        buttonSeeMore.visibility = if (canShowBtnSeeMoreParts) View.VISIBLE else View.GONE

        // All three click targets do the same thing: call the header callback with false, then
        // navigate.
        buttonSeeMore.setOnClickListener {
            delegateUpdateHeaderFormFill(false)

            openPartsScreen(field.id.toInt(), field.name, accountId, formFillId, value)
        }

        frameTransparentOverList.setOnClickListener {
            delegateUpdateHeaderFormFill(false)

            openPartsScreen(field.id.toInt(), field.name, accountId, formFillId, value)
        }

        container.setOnClickListener {
            delegateUpdateHeaderFormFill(false)

            openPartsScreen(field.id.toInt(), field.name, accountId, formFillId, value)
        }

        checkFillValidation(viewMandatory, field, value)
    }

    /**
     * Creates a new adapter and layout manager on every bind; the two booleans after the price
     * flag are fixed for this row.
     */
    fun configAdapterList(list: List<ItemOrderFormFillModel>) {
        val adapterOrder = OrderListAdapter(
            list, canShowPriceInPartAndService, false, true
        )

        val decoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        recyclerViewOrder.layoutManager =
            LinearLayoutManager(recyclerViewOrder.context)
        recyclerViewOrder.setHasFixedSize(true)
        recyclerViewOrder.adapter = adapterOrder

        // The divider is added only once per RecyclerView, because a recycled holder keeps earlier
        // decorations and would otherwise stack dividers.
        if (recyclerViewOrder.itemDecorationCount == 0)
            recyclerViewOrder.addItemDecoration(decoration)
    }

    /**
     * Starts at true and becomes false at the first entry not marked removed; a null value, a null
     * list or an empty list all leave it true. For example parts [removed, active] give false.
     */
    fun listIsNullOrEmptyOrAllRemoved(
        type: FieldValueOrderType, value: FieldValue?
    ): Boolean = when (type) {
        FieldValueOrderType.PART -> {
            var found = true
            value?.fieldValuePartList?.forEach { part ->
                if (!part.isRemoved) {
                    found = false
                }
            }

            found
        }

        FieldValueOrderType.SERVICE -> {
            var found = true
            value?.fieldValueServiceList?.forEach { service ->
                if (!service.isRemoved) {
                    found = false
                }
            }

            found
        }
    }

    fun openPartsScreen(fieldId: Int, fieldName: String, accountId: Int, formFillId: Int, value: FieldValue?) {
        val bundle = Bundle().apply {
            putString("field_name", fieldName)
            putInt("account_id", accountId)
            putInt("form_fill_id", formFillId)
            putInt("field_id", fieldId)
            putBoolean("show_price", canShowPriceInPartAndService)
            putSerializable("fieldValueOrderType", fieldValueOrderType)

            // field_value_id is left out of the Bundle when the field has no value yet.
            value?.let { putInt("field_value_id", it.id.toInt()) }
        }

        // Finds the nav controller from this row's view, so the row must be attached inside a
        // navigation host.
        Navigation.findNavController(itemView)
            .navigate(R.id.partsScreenFragment, bundle)
    }

    /**
     * True shows only the empty text; false shows the list, its click-through overlay and the
     * see-more button, which bind may hide again.
     */
    fun showEmptyCard(should: Boolean) {
        frameTransparentOverList.visibility = if (should) View.GONE else View.VISIBLE
        textViewEmptyValue.visibility = if (should) View.VISIBLE else View.GONE
        recyclerViewOrder.visibility = if (should) View.GONE else View.VISIBLE
        buttonSeeMore.visibility = if (should) View.GONE else View.VISIBLE
    }
}
