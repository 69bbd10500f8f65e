/*
 * Shows a pageable, searchable list of resources for one account so the user can pick one for a
 * form fill, or can register a new resource, scan a QR code to find one, or clear the resource
 * from the form fill. Launch arguments are read by key when needed. setUpObserverViewModel creates
 * the view model, and the first list load runs only when its finishLoadResourceCanLoadList emits.
 * Each later load (search, close, pull-to-refresh) goes through loadResources, which replaces the
 * running collection job. The adapter's load states drive showContainer, which toggles the spinner
 * and the two empty-state panels. The binding exists only between onCreateView and onDestroyView,
 * so view access is null-safe.
 */
package br.com.solnevik.app.ui.resource.list

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentResourceListBinding
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.activities.qrcode.QrCodeScannerActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.loadstate.LoadStateFooterAdapter
import br.com.solnevik.app.ui.resource.equipment.CreateEquipmentActivity
import br.com.solnevik.app.ui.resource.list.adapter.ResourceAdapter
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.business.CheckAndBuildCameraPermission
import br.com.solnevik.domain.data.resource.ResourceRepository

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ResourceListFragment :
    Fragment(R.layout.fragment_resource_list),
    SolnevikMethodsOnScreen {
    /**
     * Parent job of the current page collection and its scroll-to-top collector; loadResources
     * cancels it before starting a new one, so only one query feeds the adapter at a time.
     */
    private var job: Job? = null
    /**
     * Non-null only while the view exists; every view access uses ?. so that callbacks arriving
     * after onDestroyView do nothing.
     */
    private var _binding: FragmentResourceListBinding? = null
    /**
     * Chooses which empty panel the load-state listener shows when the adapter ends up with zero
     * items: true gives the no-result-in-search panel, false gives the empty-list panel.
     */
    private var isSearch = false
    private lateinit var mAdapter: ResourceAdapter
    private lateinit var openRegisterResource: ActivityResultLauncher<Intent>
    private lateinit var readQrCodeScreen: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionCamera: ActivityResultLauncher<Array<String>>
    private lateinit var viewModel: ResourceListViewModel
    /**
     * Trace covering one list load; it is stopped and nulled on the first page emission so that
     * later emissions of the same flow do not stop it again.
     */
    private var loadPageDataTime: Trace? = null
    /**
     * Started in onAttach and stopped at the end of onViewCreated, so it measures
     * attach-to-view-ready time.
     */
    private lateinit var viewLoadTrace: Trace

    /**
     * Asks for confirmation before the view model removes the resource from the form fill; the
     * form fill id is read from the arguments only when the user confirms.
     */
    private fun askDeleteResource() {
        val title = getString(R.string.ask_clean_resource_on_form_fill)
        val msg = getString(R.string.ask_clean_resource_on_form_fill_msg)
        val validateText = getString(R.string.clean)
        val cancelText = getString(R.string.cancel)

        AlertSomethingWithButtonOptionDialog(
            title = title,
            msg = msg,
            identifier = IDENTIFIER_DIALOG_DELETE_RESOURCE,
            textPositive = validateText,
            textNegative = cancelText,
            delegate = {
                val formFillId = arguments?.getInt(FORM_FILL_ID)!!
                viewModel.removeResourceOnFormFill(formFillId)
            },
        ).show(childFragmentManager, IDENTIFIER_DIALOG_DELETE_RESOURCE)
    }

    /**
     * An empty permission array is treated as nothing left to request, so the scanner opens at
     * once. Otherwise, if the system says a rationale should be shown for the first missing
     * permission, a dialog explains it before the request; if not, the request is launched
     * directly.
     */
    private fun checkHasPermissionUserCamera() {
        val permission =
            CheckAndBuildCameraPermission.permissionsToUseCamera(requireContext())
        if (permission.isEmpty()) {
            openCameraQrCode()
            return
        }

        if (shouldShowRequestPermissionRationale(permission[0])) {
            showMessageWithDelegate(delegate = {
                requestPermissionCamera.launch(permission)
            }, contentMessage = R.string.need_permission_camera)
            return
        }
        requestPermissionCamera.launch(permission)
    }

    /**
     * The scanner's result comes back through readQrCodeScreen, which reads the "barcode_text"
     * extra.
     */
    private fun openCameraQrCode() {
        val intent = Intent(requireActivity(), QrCodeScannerActivity::class.java)
        intent.putExtra("code_type", "QRCODE")
        readQrCodeScreen.launch(intent)
    }

    /**
     * The result callback of openRegisterResource reloads the customer or place in work, not the
     * list itself.
     */
    private fun openCreateResource() {
        val formId = arguments?.getInt(FORM_ID)!!
        // Bundle.getInt returns 0 for a missing key, so this value is null only when the fragment
        // has no arguments.
        val customerOrPlaceDefaultId = arguments?.getInt(CUSTOMER_OR_PLACE_IN_WORK)
        val intent = Intent(requireActivity(), CreateEquipmentActivity::class.java)
        intent.putExtra("form_id", formId)
        if (customerOrPlaceDefaultId != null) {
            intent.putExtra("root_parent_id", customerOrPlaceDefaultId)
        }
        openRegisterResource.launch(intent)
    }

    /**
     * Maps a UI status to the spinner and the two empty-state panels. LOADING and DONE hide both
     * panels. Each empty status shows exactly one panel and stops the spinner.
     */
    private fun showContainer(status: UiStatus) {
        when (status) {
            UiStatus.LOADING -> {
                _binding?.refreshResourceList?.isRefreshing = true
                _binding?.containerResourceEmptyList?.containerResourceList?.visibility =
                    View.GONE
                _binding?.containerResourceListNoResultInSearch?.root?.visibility =
                    View.GONE
            }

            // ERROR changes no views and leaves the current state on screen.
            UiStatus.ERROR -> {}

            UiStatus.DONE -> {
                _binding?.refreshResourceList?.isRefreshing = false
                _binding?.containerResourceEmptyList?.containerResourceList?.visibility =
                    View.GONE
                _binding?.containerResourceListNoResultInSearch?.root?.visibility =
                    View.GONE
            }

            UiStatus.EMPTY_LIST -> {
                _binding?.refreshResourceList?.isRefreshing = false

                _binding?.containerResourceEmptyList?.containerResourceList?.visibility =
                    View.VISIBLE
                _binding?.containerResourceListNoResultInSearch?.root?.visibility =
                    View.GONE
            }

            UiStatus.EMPTY_SEARCH -> {
                _binding?.refreshResourceList?.isRefreshing = false

                _binding?.containerResourceEmptyList?.containerResourceList?.visibility =
                    View.GONE
                _binding?.containerResourceListNoResultInSearch?.root?.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Errors are shown in a dialog under a fixed tag on the child fragment manager.
     */
    private fun showError(
        titleId: Int,
        messageId: Int,
    ) {
        val title = getString(titleId)
        val msg = getString(messageId)

        InformationAlertDialog(
            title = title,
            message = msg,
        ).show(childFragmentManager, IDENTIFIER_DIALOG_WORK_DETAIL_ERROR)
    }

    /**
     * Cancels any running load and collects the resource pages again, filtered by
     * [textSearch] when one is given.
     */
    fun loadResources(textSearch: String? = null) {
        // Cancelling first stops the previous query's collectLatest, so pages of an old search
        // term cannot be submitted after the new one starts.
        job?.cancel()
        job =
            lifecycleScope.launch {
                // Started inside the coroutine, so a load that is cancelled before its first page
                // arrives leaves this trace running until the next load replaces the reference.
                loadPageDataTime = FirebasePerformance.startTrace(
                    PerformanceTraceName.ResourceListScreenLoadTime.customName
                )

                showContainer(UiStatus.LOADING)
                val accountId = requireArguments().getInt(ACCOUNT_ID)

                // If the view model is not created yet, neither branch runs: the coroutine only
                // shows LOADING and ends.
                if (textSearch == null && ::viewModel.isInitialized) {
                    // collectLatest drops the submission of an older PagingData when a newer one
                    // arrives; submitData suspends while that generation is active.
                    viewModel.loadResource(accountId).collectLatest {
                        loadPageDataTime?.stop()
                        loadPageDataTime = null
                        mAdapter.submitData(it)
                    }
                } else if (::viewModel.isInitialized) {
                    viewModel.loadResource(accountId, textSearch).collectLatest {
                        loadPageDataTime?.stop()
                        loadPageDataTime = null
                        mAdapter.submitData(it)
                    }
                }
            }

        // Passing job as the context makes this coroutine a child of it, so cancelling job in
        // loadResources or onDestroyView also stops this collector.
        lifecycleScope.launch(job!!) {
            if (::mAdapter.isInitialized) {
                // Example: after typing a search term, the refresh goes Loading and then
                // NotLoading; the second state passes the filter once and the list jumps to
                // position 0. Unchanged refresh states are dropped by distinctUntilChangedBy.
                mAdapter.loadStateFlow
                    // Only react when the refresh state changes.
                    .distinctUntilChangedBy { it.refresh }
                    // Only react once the refresh has finished loading.
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect {
                        // Scroll back to the top of the list.
                        _binding?.recyclerViewResource?.scrollToPosition(0)
                    }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the same trace name as the per-load trace in loadResources.
        viewLoadTrace = FirebasePerformance.startTrace(
            PerformanceTraceName.ResourceListScreenLoadTime.customName
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentResourceListBinding.inflate(inflater, container, false)
        _binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job runs in the fragment's lifecycleScope, which outlives the view, so it is
        // cancelled here to stop collection into a view that is gone.
        _binding = null
        job?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUpView needs the binding and registers the result launchers before the
        // fragment starts; setUpObserverViewModel must run before the view model calls below.
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        // Throws only if the fragment has no arguments; a missing key reads as 0.
        val accountId = arguments?.getInt(ACCOUNT_ID)!!
        val customerOrPlaceId = arguments?.getInt(CUSTOMER_OR_PLACE_IN_WORK)!!

        viewModel.loadCustomerOrPlaceInWork(customerOrPlaceId)
        viewModel.canCreateResource(accountId)
        viewLoadTrace.stop()
    }

    /**
     * The menu provider is tied to the view lifecycle with RESUMED, so its items appear only while
     * the fragment is resumed and are removed when the view is destroyed.
     */
    override fun setUpMenu() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.menu_resource_list, menu)
                }

                // Returning true marks the item as handled; false passes other items on to other
                // providers and the activity.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        R.id.action_delete -> {
                            askDeleteResource()
                            true
                        }

                        android.R.id.home -> {
                            findNavController().popBackStack()
                            true
                        }

                        else -> false
                    }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )

        // Opens the search view expanded and focused, so the keyboard can come up as soon as the
        // screen opens.
        _binding?.let { binding ->
            binding.searchViewResourceList.setIconifiedByDefault(true)
            binding.searchViewResourceList.isFocusable = true
            binding.searchViewResourceList.isIconified = false
            binding.searchViewResourceList.requestFocusFromTouch()
        }
    }

    /**
     * The factory builds the view model with its repository graph; ViewModelProvider calls it only
     * when no instance is stored yet for this fragment.
     */
    override fun setUpObserverViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        ResourceListViewModel(
                            dataSource =
                                ResourceRepository(
                                    resourcePlacesLocalRepository =
                                        ResourcePlacesLocalRepository(),
                                    formsLocalRepository = FormsLocalRepository(),
                                    formFillsLocalRepository = FormFillsLocalRepository(),
                                ),
                        ) as T
                },
            )
                .get(ResourceListViewModel::class.java)

        // Any emission closes this screen by popping the back stack.
        viewModel.callParentScreen.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.canCreateResource.observe(viewLifecycleOwner) {
            showButtonCreateResource(it)
        }
        // The dialog is shown only for a non-null error, and the view model is then asked to clear
        // it. The keyboard hide is posted after DELAY_SHOW_DIALOG milliseconds on every emission,
        // null included, and is skipped if the fragment is detached by then.
        viewModel.showError.observe(viewLifecycleOwner) {
            it?.let {
                showError(it.title, it.message)
                viewModel.cleanLiveDataFlow()
            }

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    context?.let { AndroidUtils.hideKeyboard(it, _binding?.root) }
                },
                DELAY_SHOW_DIALOG,
            )
        }
        // This is the only place the initial, unfiltered list load is started.
        viewModel.finishLoadResourceCanLoadList.observe(viewLifecycleOwner) {
            loadResources()
        }
    }

    /**
     * Sets the toolbar as action bar only when the host is a MainActivity. It then wires the
     * adapter, load-state handling, activity-result launchers and the search and button listeners,
     * and starts with the create buttons hidden until canCreateResource says otherwise.
     */
    override fun setUpView() {
        val toolbar = _binding?.toolbarResourceList?.toolbarSolnevik
        toolbar?.title = getString(R.string.resource_place_list_title)
        toolbar?.subtitle = getString(R.string.resource_place_list_subtitle)
        (requireActivity() as? MainActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(false)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
        }
        // A tapped resource is checked by the view model against the form, work and form fill ids
        // from the arguments; it is not selected here directly.
        mAdapter =
            ResourceAdapter(
                clickListener = {
                    val formId = arguments?.getInt(FORM_ID)!!
                    val workId = arguments?.getInt(WORK_ID)!!
                    val formFillId = arguments?.getInt(FORM_FILL_ID)!!
                    viewModel.canSelectResource(it, formId, workId, formFillId)
                },
            )
        // The footer adapter shows append load states below the items; the recycler gets the
        // concatenated adapter, while load states and data go through mAdapter.
        val listAdapter = mAdapter.withLoadStateFooter(footer = LoadStateFooterAdapter())

        _binding?.recyclerViewResource?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = listAdapter
        }

        // Uses the source refresh state, so a load from the paging source shows the spinner. When
        // not loading, the item count picks the panel: 0 items while searching gives EMPTY_SEARCH,
        // 0 items otherwise gives EMPTY_LIST, and any items give DONE.
        mAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.Loading) {
                showContainer(UiStatus.LOADING)
            } else {
                if (mAdapter.itemCount == 0 && isSearch) {
                    showContainer(UiStatus.EMPTY_SEARCH)
                } else if (mAdapter.itemCount == 0 && !isSearch) {
                    showContainer(UiStatus.EMPTY_LIST)
                } else {
                    showContainer(UiStatus.DONE)
                }
            }
        }

        // The activity result is ignored; returning from the create screen always triggers the
        // reload.
        openRegisterResource =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { _ ->
                val customerOrPlaceId = arguments?.getInt(CUSTOMER_OR_PLACE_IN_WORK)!!
                viewModel.loadCustomerOrPlaceInWork(customerOrPlaceId)
            }

        readQrCodeScreen =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                val formId = arguments?.getInt(FORM_ID)!!
                val workId = arguments?.getInt(WORK_ID)!!
                val formFillId = arguments?.getInt(FORM_FILL_ID)!!
                // Null when the scanner returns no data intent or no extra; it is passed to the
                // view model as is.
                val barcodeValue = it.data?.getStringExtra("barcode_text")
                viewModel.trySearchResourceByQrCode(barcodeValue, formId, workId, formFillId)
            }

        requestPermissionCamera =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) {
                // Only the CAMERA entry of the result map decides; any other permission in the
                // request is ignored here.
                if (it[Manifest.permission.CAMERA] == true) {
                    openCameraQrCode()
                    return@registerForActivityResult
                }

                // On denial, the dialog's action opens this app's system settings page, built from
                // a package: URI, so the user can grant the camera there.
                showMessageWithDelegate(delegate = {
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    ).apply {
                        val uri: Uri =
                            Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null,
                            )
                        data = uri

                        startActivity(this)
                    }
                }, contentMessage = R.string.need_permission_camera_denied)
            }

        _binding?.searchViewResourceList?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                // Runs on every keystroke; each change cancels the previous load and starts a new
                // filtered one.
                override fun onQueryTextChange(newText: String?): Boolean {
                    isSearch = true
                    loadResources(textSearch = newText?.trim()?.toString())
                    return false
                }
            },
        )

        // Returning false lets the SearchView collapse as usual after the full list is reloaded.
        _binding?.searchViewResourceList?.setOnCloseListener {
            AndroidUtils.hideKeyboard(requireContext(), _binding?.root)
            isSearch = false
            loadResources()
            false
        }

        _binding?.containerResourceEmptyList?.buttonResourceListCreateResource?.setOnClickListener {
            openCreateResource()
        }

        // The "cancel" button of the shared button pair is relabelled below as register and opens
        // the create screen; the "submit" one becomes the QR code button.
        _binding?.containerButtonsReadyResource?.buttonComponentCancel?.setOnClickListener {
            openCreateResource()
        }

        _binding?.containerButtonsReadyResource?.buttonComponentSubmit?.setOnClickListener {
            checkHasPermissionUserCamera()
        }

        // Pull-to-refresh always reloads the unfiltered list and leaves search mode.
        _binding?.refreshResourceList?.setOnRefreshListener {
            isSearch = false
            loadResources()
        }

        _binding?.containerButtonsReadyResource?.buttonComponentCancel?.setText(R.string.register)

        _binding?.containerButtonsReadyResource?.buttonComponentSubmit?.setText(R.string.qrcode)

        showButtonCreateResource(false)
    }

    /**
     * When creation is allowed, the register button is shown and the guideline splits the pair at
     * 0.5. Otherwise the register button is hidden and the guideline moves to 0.0, at the start
     * edge. The empty-list create button follows the same flag.
     */
    fun showButtonCreateResource(canCreate: Boolean) {
        if (canCreate) {
            _binding?.containerButtonsReadyResource?.buttonComponentCancel?.visibility =
                View.VISIBLE
            _binding?.containerButtonsReadyResource?.guideline16?.setGuidelinePercent(
                GUIDE_IN_THE_MIDDLE,
            )
            _binding?.containerResourceEmptyList?.buttonResourceListCreateResource?.visibility =
                View.VISIBLE
            return
        }
        _binding?.containerButtonsReadyResource?.buttonComponentCancel?.visibility =
            View.GONE
        _binding?.containerButtonsReadyResource?.guideline16?.setGuidelinePercent(
            GUIDE_DISABLE,
        )
        _binding?.containerResourceEmptyList?.buttonResourceListCreateResource?.visibility =
            View.GONE
    }

    /**
     * The delegate receives a String from the dialog, but the callers shown here do not use it.
     */
    fun showMessageWithDelegate(
        contentMessage: Int,
        delegate: (String) -> Unit,
    ) {
        val title = getString(R.string.need_permission_title)
        val content = getString(contentMessage)

        AlertSomethingWithButtonOptionDialog(
            title = title,
            msg = content,
            identifier = IDENTIFIER_DIALOG_PERMISSION_CAMERA,
            delegate = delegate,
        ).show(childFragmentManager, IDENTIFIER_DIALOG_PERMISSION_CAMERA)
    }

    companion object {
        /**
         * Argument keys; newInstance fills the first four, and CUSTOMER_OR_PLACE_IN_WORK is read
         * the same way but not set there.
         */
        const val ACCOUNT_ID = "account_id"
        const val WORK_ID = "work_id"
        const val FORM_ID = "form_id"
        const val FORM_FILL_ID = "form_fill_id"
        const val CUSTOMER_OR_PLACE_IN_WORK = "customer_or_place_from_work"
        const val GUIDE_IN_THE_MIDDLE = 0.5F
        const val GUIDE_DISABLE = 0.0F
        const val IDENTIFIER_DIALOG_WORK_DETAIL_ERROR = "WorkDetailShowError"
        const val IDENTIFIER_DIALOG_DELETE_RESOURCE = "askDeleteResourceFilledDialog"
        const val IDENTIFIER_DIALOG_PERMISSION_CAMERA = "InformPermissionToUseCamera"
        /**
         * Milliseconds to wait after an error emission before hiding the keyboard.
         */
        const val DELAY_SHOW_DIALOG = 250L

        /**
         * Builds the fragment with its ids stored in the arguments bundle, which the system keeps
         * across fragment recreation.
         */
        fun newInstance(
            accountId: Int,
            workId: Int,
            formId: Int,
            formFillId: Int,
        ): ResourceListFragment =
            ResourceListFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(ACCOUNT_ID, accountId)
                        putInt(WORK_ID, workId)
                        putInt(FORM_ID, formId)
                        putInt(FORM_FILL_ID, formFillId)
                    }
            }
    }
}
