/*
 * A dialog fragment that adds one part or service to an order field of a form fill, or edits or
 * deletes an existing one, entering a quantity and, when price display is on, a unit price.
 * onCreateDialog reads every setting from the argument bundle, sets up the views, and starts a
 * background load (remaining item count when creating, the stored item when editing), then builds
 * the dialog with save, delete and cancel buttons. Work runs in uiScope on the IO dispatcher and
 * switches to Main for view changes. Each save or delete first loads the form fill and passes it
 * to CreateOrUpdateFormFillUseCase, then writes through OrderEditorDialogController, calls the
 * delegate and dismisses.
 */
package br.com.solnevik.app.ui.component.order

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogOrderEditBinding
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.ui.component.order.filter.FilterItemsToAddInOrderDialog
import br.com.solnevik.app.ui.utils.MaskEditTextChangedListener
import br.com.solnevik.app.ui.utils.CheckNumberKt.getDefaultErrorToConvertStringInBigDecimal
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderEditDialog : DialogFragment(R.layout.dialog_order_edit) {
    /**
     * View binding created in onCreateDialog; every later access uses safe calls, so a null
     * binding makes view updates silent no-ops.
     */
    private var _binding: DialogOrderEditBinding? = null

    /**
     * Coroutine scope for loads and writes, run on the IO dispatcher; it is cancelled in
     * onDestroy, which also cancels any unfinished save or delete.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * The chosen Parts or Service: set by the filter dialog callback when creating, or by
     * showFieldValueService/showFieldValuePart when editing; createOrUpdateItem casts it with as?,
     * so null or the wrong type ends in a dismiss without saving.
     */
    private var itemSelected: Any? = null

    /**
     * Read once when the buttons are built and again in createOrUpdateFieldValueService;
     * showErrorNoItems sets it to false when the account has no remaining items.
     */
    private var enableButtonSave: Boolean = true

    /**
     * Callback given the affected field value id after a create, update or delete; if it was never
     * set, the actions still run and dismiss.
     */
    private var _delegate: ((fieldValueId: Int) -> Unit)? = null

    companion object {
        const val ACCOUNT_ID = "account_id"

        const val FIELD_NAME = "field_name"

        const val FIELD_VALUE_ID = "field_value_id"

        const val FORM_FILL_ID = "form_fill_id"

        const val FIELD_VALUE_ORDER_TYPE = "fieldValueOrderType"

        const val FIELD_VALUE_PART_OR_SERVICE_ID = "field_value_part_or_service_id"

        const val SHOW_PRICE = "show_price"

        const val IS_CREATE = "is_create"
    }

    override fun onDestroy() {
        super.onDestroy()
        uiScope.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder =
            activity?.let { MaterialAlertDialogBuilder(it) } ?: throw IllegalStateException("Activity cannot be null")

        requireContext().run {
            _binding = DialogOrderEditBinding.inflate(LayoutInflater.from(this), null, false)
            builder.setView(_binding!!.rootView)
        }

        // Each !! throws if the argument bundle is missing; a missing int key reads as 0 from
        // Bundle, e.g. create mode without a part or service id gets partOrServiceId 0, not null.
        val accountId = arguments?.getInt(ACCOUNT_ID)!!
        val showPrice = arguments?.getBoolean(SHOW_PRICE)!!
        val partOrServiceId = arguments?.getInt(FIELD_VALUE_PART_OR_SERVICE_ID)
        val fieldValueId = arguments?.getInt(FIELD_VALUE_ID)!!
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!
        val isCreate = arguments?.getBoolean(IS_CREATE)!!
        // From Android 13 (TIRAMISU) the typed getSerializable overload is used; older versions
        // use the deprecated call with a safe cast, so a wrong type becomes null and then throws
        // at !!.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(FIELD_VALUE_ORDER_TYPE, FieldValueOrderType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(FIELD_VALUE_ORDER_TYPE) as? FieldValueOrderType
        }!!
        val fieldName = arguments?.getString(FIELD_NAME)!!

        val context = requireContext()
        configView(context, accountId, fieldValueId, type, isCreate, showPrice)
        // Fills both fields with zero before any load, so an edit load or a filter selection later
        // overwrites these defaults.
        initEditTextWithZero()

        if (isCreate) configViewToAddOrder(accountId, type)
        else {
            configViewToEditOrder(type, partOrServiceId)
            // The delete button exists only in edit mode; its no-op listener is replaced in
            // addListenerAddOrUpdateItem.
            builder.setNeutralButton(R.string.delete) { _, _ -> }
        }

        if (enableButtonSave) {
            // The empty listeners only make the buttons appear; the real handlers are attached
            // after showing so that a failed validation does not auto-dismiss the dialog.
            builder.setPositiveButton(R.string.save) { _, _ -> }
        }
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            dismiss()
        }
        val dialog = builder.create()

        addListenerAddOrUpdateItem(dialog, showPrice, type, partOrServiceId, formFillId, fieldValueId, fieldName)

        return dialog
    }

    private fun addListenerAddOrUpdateItem(
        dialog: AlertDialog,
        showPrice: Boolean,
        type: FieldValueOrderType,
        partOrServiceId: Int?,
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String
    ) {
        // The buttons exist only once the dialog is shown, so their click listeners are replaced
        // here; replacing them stops AlertDialog's default dismiss-on-click.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                // The showPrice flag is passed as allowEmptyBothFields; the raw text of both
                // fields is checked before any coroutine starts.
                val isValidToSave = OrderEditorDialogController.validateFieldBeforeSave(
                    allowEmptyBothFields = showPrice,
                    quantity = _binding?.editTextDialogEditOrderQuantity?.text.toString(),
                    unitPrice = _binding?.editTextDialogEditOrderUnitPrice?.text.toString()
                )
                if (isValidToSave) createOrUpdateItem(type, partOrServiceId, formFillId, fieldValueId, fieldName)
                else {
                    // On failure the dialog stays open and each invalid field gets its own error
                    // message.
                    showErrorInInvalidField()
                }
            }
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener {
                // The !! calls assume edit mode, where ids come from the arguments; both ids are
                // then non-null because getInt never returns null.
                deleteSomeItem(formFillId, type, fieldValueId!!, partOrServiceId!!)
            }
        }
    }

    private fun configView(
        context: Context,
        accountId: Int,
        fieldValueId: Int,
        type: FieldValueOrderType,
        isCreate: Boolean,
        showPrice: Boolean
    ) {
        val title = provideTitle(context, type, isCreate)
        _binding?.textViewDialogEditorOrderTitle?.setText(title)

        // Without price display the unit price container is hidden, though its zero default is
        // still read and sent on save.
        if (showPrice) {
            _binding?.containerEditOrderPrice?.visibility = View.VISIBLE
        } else {
            _binding?.containerEditOrderPrice?.visibility = View.GONE
        }

        // Create mode shows the search button to pick an item; edit mode shows the fixed item name
        // instead.
        if (isCreate) {
            _binding?.buttonDialogEditOrderSearch?.visibility = View.VISIBLE
            _binding?.textViewDialogEditOrderName?.visibility = View.GONE
            _binding?.textViewDialogEditOrderNameTitle?.visibility = View.GONE
        } else {
            _binding?.buttonDialogEditOrderSearch?.visibility = View.GONE
            _binding?.textViewDialogEditOrderName?.visibility = View.VISIBLE
            _binding?.textViewDialogEditOrderNameTitle?.visibility = View.VISIBLE
        }

        // Mask pattern strings for the two inputs; the unit price pattern allows more characters
        // before the point than the quantity one.
        val maskQuantity = MaskEditTextChangedListener("####.##", _binding?.editTextDialogEditOrderQuantity)
        val maskUnitPrice = MaskEditTextChangedListener("######.##", _binding?.editTextDialogEditOrderUnitPrice)

        _binding?.editTextDialogEditOrderQuantity?.addTextChangedListener(maskQuantity)
        _binding?.editTextDialogEditOrderUnitPrice?.addTextChangedListener(maskUnitPrice)

        _binding?.buttonDialogEditOrderSearch?.setOnClickListener { openDialogFilter(accountId, fieldValueId, type) }
    }

    private fun configViewToAddOrder(accountId: Int, type: FieldValueOrderType) {
        uiScope.launch {
            // The field value id is read again from the arguments rather than passed in, giving
            // the same value as in onCreateDialog.
            val fieldValueId = requireArguments().getInt(FIELD_VALUE_ID)
            val quantity = OrderEditorDialogController.countRemainingOrderList(accountId, fieldValueId, type)
            // A count of zero shows the empty-items message, disables search and sets
            // enableButtonSave to false.
            withContext(Dispatchers.Main) { showErrorNoItems(quantity == 0L) }
        }
    }

    private fun configViewToEditOrder(type: FieldValueOrderType, partOrServiceId: Int?) {
        uiScope.launch {
            when (type) {
                FieldValueOrderType.SERVICE -> showFieldValueService(partOrServiceId!!)
                FieldValueOrderType.PART -> showFieldValuePart(partOrServiceId!!)
            }
            // Hides the empty-items message after the stored item has loaded, since edit mode
            // never has an empty selection.
            withContext(Dispatchers.Main) { _binding?.textViewDialogEditOrderErrorEmptyItems?.visibility = View.GONE }
        }
    }

    private fun deleteSomeItem(formFillId: Int, type: FieldValueOrderType, fieldValueId: Int, partOrServiceId: Int) {
        uiScope.launch {
            // The form fill is loaded and passed to the use case before the item row is deleted,
            // so the form fill is updated first.
            val formFill = OrderEditorDialogController.loadFormFill(formFillId)
            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)

            when (type) {
                FieldValueOrderType.SERVICE -> deleteFieldValueService(fieldValueId, partOrServiceId)
                FieldValueOrderType.PART -> deleteFieldValuePart(fieldValueId, partOrServiceId)
            }
        }
    }

    private fun createOrUpdateItem(
        type: FieldValueOrderType,
        partOrServiceId: Int?,
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String
    ) {
        uiScope.launch {
            // As with deletion, the form fill is passed to the use case before the part or service
            // value is written.
            val formFill = OrderEditorDialogController.loadFormFill(formFillId)
            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)

            when (type) {
                FieldValueOrderType.SERVICE -> {
                    // The quantity and unit price strings are read from the views inside the
                    // coroutine at the moment it runs.
                    createOrUpdateFieldValueService(
                        itemSelected as? Service,
                        partOrServiceId,
                        formFillId,
                        fieldValueId,
                        fieldName,
                        _binding?.editTextDialogEditOrderQuantity?.text.toString(),
                        _binding?.editTextDialogEditOrderUnitPrice?.text.toString(),
                    )
                }

                FieldValueOrderType.PART -> {
                    createOrUpdateFieldValuePart(
                        itemSelected as? Parts,
                        partOrServiceId,
                        formFillId,
                        fieldValueId,
                        fieldName,
                        _binding?.editTextDialogEditOrderQuantity?.text.toString(),
                        _binding?.editTextDialogEditOrderUnitPrice?.text.toString(),
                    )
                }
            }
        }
    }

    private suspend fun createOrUpdateFieldValuePart(
        parts: Parts?,
        partOrServiceId: Int?,
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String,
        quantity: String,
        unitPrice: String
    ) {
        // No selected part (the user never picked one) closes the dialog without writing or
        // calling the delegate.
        if (parts == null) {
            dismiss()
            return
        }
        // The controller returns the id of the field value it created or updated, which goes to
        // the delegate instead of the id passed in.
        val fieldValueId = OrderEditorDialogController.createOrUpdateFieldValuePart(
            parts, partOrServiceId, formFillId, fieldValueId, fieldName, quantity, unitPrice
        )
        _delegate?.invoke(fieldValueId)
        dismiss()
    }

    private suspend fun createOrUpdateFieldValueService(
        service: Service?,
        partOrServiceId: Int?,
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String,
        quantity: String,
        unitPrice: String,
    ) {
        // Unlike the part path, the service path also gives up when saving was disabled because no
        // items remain.
        if (enableButtonSave.not() || service == null) {
            dismiss()
            return
        }
        val fieldValueId = OrderEditorDialogController.createOrUpdateFieldValueService(
            service, partOrServiceId, formFillId, fieldValueId, fieldName, quantity, unitPrice
        )
        _delegate?.invoke(fieldValueId)
        dismiss()
    }

    private suspend fun deleteFieldValueService(fieldValueId: Int, partOrServiceId: Int) {
        // Only the part or service id reaches the controller; the field value id only goes to the
        // delegate.
        OrderEditorDialogController.deleteFieldValueService(partOrServiceId)
        _delegate?.invoke(fieldValueId)
        dismiss()
    }

    private suspend fun deleteFieldValuePart(fieldValueId: Int, partOrServiceId: Int) {
        OrderEditorDialogController.deleteFieldValuePart(partOrServiceId)
        _delegate?.invoke(fieldValueId)
        dismiss()
    }

    private suspend fun showFieldValueService(partOrServiceId: Int) {
        val service = OrderEditorDialogController.loadService(partOrServiceId)
        // Both the catalogue service and its field value entry are looked up by the same id.
        val fieldValueService = OrderEditorDialogController.loadFieldValueService(partOrServiceId)

        withContext(Dispatchers.Main) {
            // Set on the main thread together with the views so a later save sees the loaded
            // service.
            itemSelected = service

            _binding?.textViewDialogEditOrderName?.text = service?.name
            // Any comma in the stored quantity's text is replaced by a dot, e.g. "2,5" is shown as
            // "2.5".
            fieldValueService?.quantity?.toString()?.let {
                _binding?.editTextDialogEditOrderQuantity?.setText(
                    it.replace(
                        ',',
                        '.'
                    )
                )
            }

            // Unit price is formatted to two decimals in the default locale, then a comma
            // separator becomes a dot, e.g. 12.5 gives "12,50" and then "12.50".
            fieldValueService?.unitPrice?.let {
                _binding?.editTextDialogEditOrderUnitPrice?.setText(
                    String.format(
                        "%.2f",
                        it
                    ).replace(',', '.')
                )
            }
        }
    }

    private suspend fun showFieldValuePart(partOrServiceId: Int) {
        val part = OrderEditorDialogController.loadPart(partOrServiceId)
        val fieldValuePart = OrderEditorDialogController.loadFieldValuePart(partOrServiceId)

        withContext(Dispatchers.Main) {
            // Same flow as showFieldValueService, for parts.
            itemSelected = part

            _binding?.textViewDialogEditOrderName?.text = part?.name
            fieldValuePart?.quantity?.toString()?.let {
                _binding?.editTextDialogEditOrderQuantity?.setText(it.replace(',', '.'))
            }
            fieldValuePart?.unitPrice?.let {
                _binding?.editTextDialogEditOrderUnitPrice?.setText(String.format("%.2f", it).replace(',', '.'))
            }
        }
    }

    private fun openDialogFilter(accountId: Int, fieldValueId: Int, type: FieldValueOrderType) {
        // The filter dialog reports the picked item through fillButtonTitleWithItemSelected.
        val newFragment =
            FilterItemsToAddInOrderDialog(accountId, fieldValueId, type) { fillButtonTitleWithItemSelected(it) }
        // On large layouts the filter shows as a floating dialog; otherwise it is added to the
        // child fragment manager with container id 0 and put on the back stack, so Back removes
        // it.
        if (resources.getBoolean(R.bool.large_layout)) {
            newFragment.show(childFragmentManager, "filter_items_to_add_in_order_dialog")
        } else {
            childFragmentManager.beginTransaction()
                .add(0, newFragment, "filter_items_to_add_in_order_dialog")
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Picks one of four title strings from the create or edit mode and the item type.
     */
    private fun provideTitle(context: Context, type: FieldValueOrderType, isCreate: Boolean) =
        if (isCreate) when (type) {
            FieldValueOrderType.SERVICE -> context.getString(R.string.dialog_order_title_add_service)
            FieldValueOrderType.PART -> context.getString(R.string.dialog_order_title_add_part)
        } else {
            when (type) {
                FieldValueOrderType.SERVICE -> context.getString(R.string.dialog_order_title_edit_service)
                FieldValueOrderType.PART -> context.getString(R.string.dialog_order_title_edit_part)
            }
        }

    private fun initEditTextWithZero() {
        _binding?.editTextDialogEditOrderQuantity?.setText(String.format("%.2f", 0.0))
        _binding?.editTextDialogEditOrderUnitPrice?.setText(String.format("%.2f", 0.0))
    }

    private fun showErrorInInvalidField() {
        // The helper returns a string resource id for the problem, or 0 when the text is
        // acceptable, which clears any previous error.
        getDefaultErrorToConvertStringInBigDecimal(_binding?.editTextDialogEditOrderQuantity?.text.toString()).let {
            if (it != 0) _binding?.editTextDialogEditOrderQuantity?.error = getString(it)
            else _binding?.editTextDialogEditOrderQuantity?.error = null
        }
        getDefaultErrorToConvertStringInBigDecimal(_binding?.editTextDialogEditOrderUnitPrice?.text.toString()).let {
            if (it != 0) _binding?.editTextDialogEditOrderUnitPrice?.error = getString(it)
            else _binding?.editTextDialogEditOrderUnitPrice?.error = null
        }
    }

    private fun showErrorNoItems(value: Boolean) {
        // A true value means nothing is left to add.
        _binding?.textViewDialogEditOrderErrorEmptyItems?.visibility =
            if (value) View.VISIBLE else View.GONE
        _binding?.buttonDialogEditOrderSearch?.isEnabled = value.not()
        enableButtonSave = value.not()
    }

    /**
     * Callback from the filter dialog: stores the pick for saving and shows it as "code - name" on
     * the search button.
     */
    private fun fillButtonTitleWithItemSelected(itemSelected: Any) {
        this.itemSelected = itemSelected
        when (itemSelected) {
            is Parts -> {
                _binding?.buttonDialogEditOrderSearch?.text = "${itemSelected.code} - ${itemSelected.name}"
                // The catalogue price, or 0.00 when it has none, becomes the unit price and
                // replaces whatever the user typed.
                itemSelected.price?.let {
                    _binding?.editTextDialogEditOrderUnitPrice?.setText(
                        String.format(
                            "%.2f", it
                        ).replace(',', '.')
                    )
                } ?: _binding?.editTextDialogEditOrderUnitPrice?.setText(
                    String.format("%.2f", 0.0).replace(',', '.')
                )
            }

            is Service -> {
                _binding?.buttonDialogEditOrderSearch?.text = "${itemSelected.code} - ${itemSelected.name}"
                itemSelected.price?.let {
                    _binding?.editTextDialogEditOrderUnitPrice?.setText(
                        String.format(
                            "%.2f", it
                        ).replace(',', '.')
                    )
                } ?: _binding?.editTextDialogEditOrderUnitPrice?.setText(
                    String.format("%.2f", 0.0).replace(',', '.')
                )
            }
        }
    }

    /**
     * Must be set before the user saves or deletes for the caller to learn the affected field
     * value id.
     */
    fun setDelegate(delegate: (fieldValueId: Int) -> Unit) {
        _delegate = delegate
    }
}
