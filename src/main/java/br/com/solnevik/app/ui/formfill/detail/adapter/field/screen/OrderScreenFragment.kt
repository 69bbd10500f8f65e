/*
 * Shows the part or service items held in one field value as a list, and lets the user add or edit
 * them through OrderEditDialog when allowed. After the view is created, two coroutines start side
 * by side. loadData reads the field value on IO, posts it to _fieldValue, waits, then
 * configFragmentAfterLoadData builds the list and adapter on Main.
 * checkCanEditFieldValueOnlyLoadScreen runs the permission check and passes the result to
 * showWarningEdit, which sets canEdit and rebuilds the adapter if one already exists. The dialog
 * reports back through delegateReloadScreen, which reloads the list; every step reads its ids and
 * flags from the arguments bundle.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentPartsScreenBinding
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.model.ItemOrderFormFillModel
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.order.OrderEditDialog
import br.com.solnevik.app.ui.component.order.OrderListAdapter
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.usecase.FieldValueOrderUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout id passed to the constructor is not inflated, because onCreateView is overridden and
 * inflates the binding itself.
 */
class OrderScreenFragment :
    Fragment(R.layout.fragment_parts_screen),
    SolnevikMethodsOnScreen {

    private var _binding: FragmentPartsScreenBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView. Coroutine code uses _binding?
     * instead, because it can finish at either time.
     */
    private val binding get() = _binding!!
    /**
     * The scope lives until onDestroy rather than onDestroyView, so launched work can outlive the
     * view. Because it uses a plain Job, an exception in any child cancels the whole scope.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Starts false, so a list built before the permission check returns shows its items as not
     * editable.
     */
    private var canEdit = false

    /**
     * FIELD_VALUE_ID, ACCOUNT_ID, FORM_FILL_ID, SHOW_PRICE, FIELD_NAME and FIELD_VALUE_ORDER_TYPE
     * are also used as keys in the bundle sent to OrderEditDialog.
     */
    companion object {
        const val FIELD_ID = "field_id"
        const val ACCOUNT_ID = "account_id"
        const val SHOW_PRICE = "show_price"
        const val FORM_FILL_ID = "form_fill_id"
        const val FIELD_VALUE_ORDER_TYPE = "fieldValueOrderType"
        const val FIELD_NAME = "field_name"
        const val FIELD_VALUE_ID = "field_value_id"
        /**
         * Milliseconds that loadData waits after posting the field value and before building the
         * list.
         */
        const val DELAY = 300L
        /**
         * When fieldValueId is null, the key is left out, so later getInt calls return 0.
         * delegateReloadScreen treats 0 as having no field value yet.
         */
        fun newInstance(
            accountId: Int,
            formFillId: Int,
            fieldId: Int,
            fieldName: String,
            showPrice: Boolean,
            fieldValueOrderType: FieldValueOrderType,
            fieldValueId: Int?
        ): OrderScreenFragment {
            val bundleArgs = Bundle().apply {
                putInt(FIELD_ID, fieldId)
                putString(FIELD_NAME, fieldName)
                putInt(ACCOUNT_ID, accountId)
                putInt(FORM_FILL_ID, formFillId)
                putBoolean(SHOW_PRICE, showPrice)
                putSerializable(FIELD_VALUE_ORDER_TYPE, fieldValueOrderType)
                fieldValueId?.let { putInt(FIELD_VALUE_ID, fieldValueId) }
            }
            val orderScreenFragment = OrderScreenFragment()
            orderScreenFragment.arguments = bundleArgs
            return orderScreenFragment
        }
    }

    /**
     * postValue is applied on the main thread later, so reading .value right after posting could
     * still return the old value. The DELAY wait before switching to Main gives the post time to
     * run.
     */
    private var _fieldValue = MutableLiveData<FieldValue>()

    /**
     * Receives a field value id from the dialog. If the arguments still hold 0, the id is stored
     * so that later add taps and item taps target it. For example, with no id, getInt gives 0; the
     * dialog reports 57, FIELD_VALUE_ID becomes 57, and loadData(57) runs. The permission check is
     * not rerun with the new id.
     */
    private val delegateReloadScreen: (Int) -> Unit = {
        if (arguments?.getInt(FIELD_VALUE_ID) == 0) {
            arguments?.putInt(FIELD_VALUE_ID, it)
            loadData(it)
        } else {
            loadData(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPartsScreenBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Work still running reaches views through _binding?, which is null after this point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops pending loads and permission checks.
        uiScope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpMenu()
        showLoadingErrorOrList(UiStatus.LOADING)
        // Needs arguments from newInstance. The load and the permission check run concurrently in
        // either finishing order. Both end on Main, so their view updates never overlap.
        val fieldValueId = arguments!!.getInt(FIELD_VALUE_ID)
        loadData(fieldValueId)
        checkCanEditFieldValueOnlyLoadScreen(fieldValueId)
    }

    override fun setUpMenu() {
        // Tied to viewLifecycleOwner at RESUMED, so the provider only acts while the view is
        // resumed and is removed along with the view.
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onPrepareMenu(menu: Menu) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // The up arrow enabled in setUpView arrives as android.R.id.home and pops
                        // the navigation back stack.
                        android.R.id.home -> {
                            findNavController().popBackStack()
                            true
                        }

                        else -> false
                    }
                }

                override fun onMenuClosed(menu: Menu) {
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    override fun setUpView() {
        val toolbarSolnevik = _binding?.toolbarPartsScreen?.toolbarSolnevik
        val fieldName = arguments!!.getString(FIELD_NAME)!!
        toolbarSolnevik?.title = fieldName
        toolbarSolnevik?.subtitle = getString(R.string.fill)
        val activity = requireActivity()
        // The toolbar becomes the action bar only when the host is MainActivity; otherwise only
        // its title and subtitle are set.
        if (activity is MainActivity) {
            activity.setSupportActionBar(toolbarSolnevik)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        // Opens the dialog in create mode with no partOrServiceId. FIELD_VALUE_ID is read at tap
        // time, so it picks up an id stored by delegateReloadScreen.
        _binding?.buttonPartAddMoreItems?.setOnClickListener {
            openDialogEditList(
                fieldValueId = arguments!!.getInt(FIELD_VALUE_ID),
                formFillId = arguments!!.getInt(FORM_FILL_ID),
                showPrice = arguments!!.getBoolean(SHOW_PRICE),
                isCreate = true,
                fieldName = fieldName,
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, the typed getSerializable overload is used. The
                    // trailing !! requires the order type to be in the arguments.
                    arguments!!.getSerializable(
                        FIELD_VALUE_ORDER_TYPE,
                        FieldValueOrderType::class.java
                    )
                } else {
                    arguments!!.getSerializable(FIELD_VALUE_ORDER_TYPE) as? FieldValueOrderType
                }!!
            )
        }
    }

    override fun setUpObserverViewModel() {
    }

    /**
     * Reads its arguments on the IO thread, then launches a second coroutine in the same scope to
     * do the lookups.
     */
    private fun checkCanEditFieldValueOnlyLoadScreen(fieldValueId: Int) = uiScope.launch {
        val accountId = arguments!!.getInt(ACCOUNT_ID)
        val fieldId = arguments!!.getInt(FIELD_ID)
        val formFillId = arguments!!.getInt(FORM_FILL_ID)
        uiScope.launch {
            val fieldValueRepository = FieldValuesLocalRepository()
            val fieldValue = fieldValueRepository.findOne(
                fieldValueId
            )
            // The form fill must exist, because its work id is needed for the permission check.
            val formFill = FormFillsLocalRepository().findOne(
                formFillId
            )

            val checkCanEdit = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId,
                formFill!!.work.id.toInt(),
                formFillId,
                fieldId,
                fieldValue
            )
            // errorResourceMsg falls back to generic_error, so showWarningEdit always receives a
            // message id here.
            showWarningEdit(
                checkCanEdit.canSave,
                checkCanEdit.errorResourceMsg ?: R.string.generic_error
            )
        }
    }

    /**
     * Creates a new repository on each call. It runs on IO because it reads local storage and is
     * called both at startup and from the dialog callback.
     */
    private fun loadData(fieldValueId: Int) = uiScope.launch {
        val fieldValueRepository = FieldValuesLocalRepository()
        val fieldValue = fieldValueRepository.findOne(fieldValueId)
        _fieldValue.postValue(fieldValue)
        delay(DELAY)
        configFragmentAfterLoadData()
    }

    /**
     * Switches to Main because it reads _fieldValue.value and touches views. The order type from
     * the arguments decides which items FieldValueOrderUseCase extracts from the field value.
     */
    private suspend fun configFragmentAfterLoadData() = withContext(Dispatchers.Main) {
        val list = mutableListOf<ItemOrderFormFillModel>()
        when (
            if (arguments != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments!!.getSerializable(
                        FIELD_VALUE_ORDER_TYPE,
                        FieldValueOrderType::class.java
                    )
                } else {
                    arguments!!.getSerializable(FIELD_VALUE_ORDER_TYPE) as? FieldValueOrderType
                }
            } else {
                null
            }
        ) {
            FieldValueOrderType.PART -> {
                list.addAll(
                    FieldValueOrderUseCase.getListModel(
                        FieldValueOrderType.PART,
                        _fieldValue.value
                    )
                )
            }
            FieldValueOrderType.SERVICE -> {
                list.addAll(
                    FieldValueOrderUseCase.getListModel(
                        FieldValueOrderType.SERVICE,
                        _fieldValue.value
                    )
                )
            }
            null -> TODO()
        }

        // Opens the dialog in edit mode for the tapped item, passing its
        // fieldValuePartOrServiceId. The arguments are read at tap time, not when the list is
        // built.
        val onItemClick: (ItemOrderFormFillModel) -> Unit = { itemOnClick ->
            openDialogEditList(
                formFillId = arguments!!.getInt(FORM_FILL_ID),
                fieldValueId = arguments!!.getInt(FIELD_VALUE_ID),
                showPrice = arguments!!.getBoolean(SHOW_PRICE),
                isCreate = false,
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments!!.getSerializable(
                        FIELD_VALUE_ORDER_TYPE,
                        FieldValueOrderType::class.java
                    )
                } else {
                    arguments!!.getSerializable(FIELD_VALUE_ORDER_TYPE) as? FieldValueOrderType
                }!!,
                partOrServiceId = itemOnClick.fieldValuePartOrServiceId,
                fieldName = arguments!!.getString(FIELD_NAME)!!
            )
        }

        // A new adapter is built on every call with the current canEdit. A change in permission
        // only shows once this method runs again.
        val adapter = OrderListAdapter(
            list,
            arguments!!.getBoolean(SHOW_PRICE),
            canEdit = canEdit,
            delegate = onItemClick
        )

        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        _binding?.recyclerViewItemFormFillDetailOrder?.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.setHasFixedSize(true)
            this.adapter = adapter
            // This method runs on every reload and every permission result, so the check stops a
            // divider from being added each time.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(dividerItemDecoration)
            }
        }

        // An empty extraction shows the empty card instead of the list; otherwise the list is
        // shown and the loader hidden.
        if (list.isEmpty()) {
            showLoadingErrorOrList(UiStatus.EMPTY_LIST)
        } else {
            showLoadingErrorOrList(UiStatus.DONE)
        }
    }

    /**
     * Builds the dialog's bundle. "is_create" and "field_value_part_or_service_id" are literal
     * keys, and the optional ids are omitted when null. The dialog is shown as a child fragment
     * and reports back through delegateReloadScreen.
     */
    private fun openDialogEditList(
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String,
        isCreate: Boolean,
        showPrice: Boolean,
        type: FieldValueOrderType,
        partOrServiceId: Int? = null,
    ) {
        val accountId = arguments!!.getInt(ACCOUNT_ID)
        val bundleArgs = Bundle().apply {
            putBoolean("is_create", isCreate)
            putInt(ACCOUNT_ID, accountId)
            putInt(FORM_FILL_ID, formFillId)
            putBoolean(SHOW_PRICE, showPrice)
            putString(FIELD_NAME, fieldName)
            putSerializable(FIELD_VALUE_ORDER_TYPE, type)
            fieldValueId?.let { putInt(FIELD_VALUE_ID, fieldValueId) }
            partOrServiceId?.let {
                putInt(
                    "field_value_part_or_service_id",
                    partOrServiceId
                )
            }
        }
        val orderEditDialog = OrderEditDialog()
        orderEditDialog.arguments = bundleArgs
        orderEditDialog.setDelegate(delegateReloadScreen)
        orderEditDialog.show(childFragmentManager, "order_edit_dialog")
    }

    /**
     * Every handled status sets all three views, so the outcome does not depend on the previous
     * status. ERROR and EMPTY_LIST both show the empty card, and EMPTY_SEARCH leaves the views
     * unchanged.
     */
    private fun showLoadingErrorOrList(status: UiStatus) {
        when (status) {
            UiStatus.LOADING -> {
                _binding?.containerPartsLoading?.containerLoading?.visibility = View.VISIBLE
                _binding?.recyclerViewItemFormFillDetailOrder?.visibility = View.GONE
                _binding?.cardViewPartsEmpty?.visibility = View.GONE
            }

            UiStatus.ERROR -> {
                _binding?.containerPartsLoading?.containerLoading?.visibility = View.GONE
                _binding?.recyclerViewItemFormFillDetailOrder?.visibility = View.GONE
                _binding?.cardViewPartsEmpty?.visibility = View.VISIBLE
            }

            UiStatus.DONE -> {
                _binding?.containerPartsLoading?.containerLoading?.visibility = View.GONE
                _binding?.recyclerViewItemFormFillDetailOrder?.visibility = View.VISIBLE
                _binding?.cardViewPartsEmpty?.visibility = View.GONE
            }

            UiStatus.EMPTY_SEARCH -> {
            }

            UiStatus.EMPTY_LIST -> {
                _binding?.containerPartsLoading?.containerLoading?.visibility = View.GONE
                _binding?.recyclerViewItemFormFillDetailOrder?.visibility = View.GONE
                _binding?.cardViewPartsEmpty?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Enables or disables adding items, stores the flag for the adapter build (rebuilding a list
     * already shown), and shows the denial text only when editing is not allowed.
     */
    private suspend fun showWarningEdit(enableEdit: Boolean, msgResourceId: Int?) =
        withContext(Dispatchers.Main) {
            _binding?.buttonPartAddMoreItems?.isEnabled = enableEdit
            canEdit = enableEdit
            _binding?.textViewOrderDenyPermissionEdit?.visibility = if (canEdit) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (msgResourceId != null) {
                _binding?.textViewOrderDenyPermissionEdit?.text = getString(msgResourceId)
            }
            // No adapter means the load has not finished; its later build reads the canEdit just
            // set, so no rebuild is needed here.
            if (_binding?.recyclerViewItemFormFillDetailOrder?.adapter != null) {
                configFragmentAfterLoadData()
            }
        }
}
