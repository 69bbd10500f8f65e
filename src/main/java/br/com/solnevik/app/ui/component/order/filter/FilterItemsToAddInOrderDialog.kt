/*
 * Shows a full-screen dialog that pages through the parts or services that can still be added to
 * an order for one account and field value, filtered by what is typed in a search box.
 * onCreateDialog inflates the binding, wires the views in configView (which creates mAdapter) and
 * only then starts the first load with configJob, because the job feeds mAdapter. Each text change
 * restarts the load, and a load-state listener turns the empty-list message on or off. Tapping an
 * item hands it to the callback and closes the dialog.
 */
package br.com.solnevik.app.ui.component.order.filter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogFilterItemsToAddInOrderBinding
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.ui.component.order.OrderEditorDialogController
import br.com.solnevik.app.ui.loadstate.LoadStateFooterAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that the framework can use when it recreates the fragment.
 */
internal class FilterItemsToAddInOrderDialog(
    val accountId: Int = 0,
    val fieldValueId: Int = 0,
    val fieldType: FieldValueOrderType = FieldValueOrderType.PART,
    private val itemClicked: (Any) -> Unit = {}
) : DialogFragment(R.layout.dialog_filter_items_to_add_in_order) {

    private var _binding: DialogFilterItemsToAddInOrderBinding? = null

    // This throws while _binding is null, so it is only read in onCreateDialog right after
    // assignment. Elsewhere _binding?. is used, so those calls do nothing once the views are gone.
    private val binding get() = _binding!!

    // This is assigned in configView, and configJob reads it, so configView must run first.
    private lateinit var mAdapter: ItemFilterAdapter

    private var job: Job? = null

    private var isSearch = false

    private fun configJob(searchText: String? = null) {
        // Cancelling the previous load means only the newest query feeds the adapter. Typing "abc"
        // starts three jobs, and the first two are cancelled.
        job?.cancel()
        job = lifecycleScope.launch {
            showContainer(UiStatus.LOADING)
            // The first load passes a null searchText. collectLatest drops work on an older
            // PagingData as soon as a newer one arrives.
            OrderEditorDialogController.loadRemainingOrderListByPage(
                accountId,
                fieldValueId,
                fieldType,
                searchText
            ).collectLatest { data ->
                mAdapter.submitData(data)
            }
        }
    }

    private fun configView(context: Context) {
        _binding?.textViewDialogFilterItemOrderTitle?.text = provideTitle(context, fieldType)
        _binding?.textInputLayoutDialogFilterItemOrderSearch
            ?.editText
            ?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // This fires on every edit, including deletions, and restarts the query with
                    // the whole current text.
                    configJob(p0.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
            })
        mAdapter = ItemFilterAdapter { itemDto ->
            itemClicked(itemDto)
            dismiss()
        }
        // The concatenated adapter, not mAdapter, must be set on the list, or the footer showing
        // append loading won't appear.
        val concatAdapter = mAdapter.withLoadStateFooter(
            LoadStateFooterAdapter()
        )
        _binding?.recyclerViewDialogFilterItemOrder?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatAdapter
        }
        mAdapter.addLoadStateListener { loadState ->
            when {
                loadState.source.refresh is LoadState.Loading -> showContainer(
                    UiStatus.LOADING
                )

                mAdapter.itemCount == 0 && isSearch -> showContainer(
                    UiStatus.EMPTY_SEARCH
                )

                mAdapter.itemCount == 0 && !isSearch -> showContainer(
                    UiStatus.EMPTY_LIST
                )

                else -> showContainer(UiStatus.DONE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mActivity = activity ?: throw IllegalStateException("Activity cannot be null")
        val dialogBuilder = MaterialAlertDialogBuilder(mActivity)
        // The view is inflated without a parent because the dialog builder hosts it.
        _binding = DialogFilterItemsToAddInOrderBinding
            .inflate(LayoutInflater.from(requireContext()))
        dialogBuilder.setView(binding.root)
        configView(requireContext())
        configJob()
        // The dialog closes itself when the button is pressed
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        return dialogBuilder.create()
    }

    private fun provideTitle(
        context: Context,
        type: FieldValueOrderType
    ): String {
        // The when is exhaustive, so adding a FieldValueOrderType value forces a new title branch
        // here.
        return when (type) {
            FieldValueOrderType.PART -> context.getString(R.string.dialog_filter_order_title_part)
            FieldValueOrderType.SERVICE -> context.getString(R.string.dialog_filter_order_title_service)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so this is where the dialog is stretched to fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the running page collection when the fragment is destroyed.
        job?.cancel()
    }

    // Only the empty-list text changes. EMPTY_LIST and EMPTY_SEARCH both show the same view, while
    // DONE, ERROR and LOADING hide it.
    private fun showContainer(status: UiStatus) {
        when(status) {
            UiStatus.DONE -> _binding?.textViewDialogFilterItemOrderEmptyList?.visibility = View.GONE
            UiStatus.EMPTY_LIST -> _binding?.textViewDialogFilterItemOrderEmptyList?.visibility = View.VISIBLE
            UiStatus.EMPTY_SEARCH -> _binding?.textViewDialogFilterItemOrderEmptyList?.visibility = View.VISIBLE
            UiStatus.ERROR -> _binding?.textViewDialogFilterItemOrderEmptyList?.visibility = View.GONE
            UiStatus.LOADING -> _binding?.textViewDialogFilterItemOrderEmptyList?.visibility = View.GONE
        }
    }

}
