/*
 * Lets the user pick an export profile and a date range for a work or form fill, then asks the
 * server to generate a report, either plainly or sent to an email address. The fragment builds its
 * view model by hand in setUpObserverViewModel, wiring remote profile and request repositories
 * with auth headers plus local work and form-fill repositories. After that it mostly copies
 * LiveData values from the view model onto the bound views. User actions (chip changes, date
 * picks, spinner choice, generate or email buttons) go back to the view model as tap and set
 * calls. Leaving by back or up first stores a start time as the activity result.
 */
package br.com.solnevik.app.ui.export.setup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.ui.common.listeners.DelegateClick
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentExportSetupBinding
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.ExportProfileSharedPreferences
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.MyDatePickerDialog
import br.com.solnevik.app.ui.dialog.SendToEmailDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ExportProfilesRepositoryDao
import br.com.solnevik.remote.dao.ExportRequestRepositoryDao
import br.com.solnevik.remote.entity.export.profiles.NetworkExportProfile
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.ExportProfilesRepository
import br.com.solnevik.remote.repository.ExportRequestRepository
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the export setup screen and fills the SolnevikMethodsOnScreen contract through setUpView,
 * setUpMenu and setUpObserverViewModel, which onViewCreated calls in that order.
 */
class ExportSetupFragment : Fragment(R.layout.fragment_export_setup), SolnevikMethodsOnScreen {

    companion object {
        @JvmStatic
        fun newInstance() = ExportSetupFragment()

        /**
         * Delay in milliseconds before the month chip is clicked in code, so 1000 means one second
         * after onViewCreated schedules it.
         */
        private const val DELAY: Long = 1000
        /**
         * Argument key read both in onViewCreated and setUpView; a missing key yields -1, which
         * the workId > 0 check treats as no work.
         */
        private const val WORK_ID = "work_id"
        private const val FORM_FILL_ID = "form_fill_id"
        /**
         * Boolean extra on the hosting activity's intent; when true, the up arrow finishes the
         * activity instead of popping the navigation stack.
         */
        const val BUNDLE_OPEN_EXPORT = "open_export"
        /**
         * Only permission results carrying this code lead to report generation or the storage
         * explanation below.
         */
        private const val REQUEST_CODE = 987
    }

    /**
     * Set to null in onDestroyView; the binding getter throws after that, so callbacks that can
     * fire later go through _binding?. instead.
     */
    private var _binding: FragmentExportSetupBinding? = null
    private val binding: FragmentExportSetupBinding get() = _binding!!

    /**
     * Enabled from the start: it stores the work timeline result and then finishes the whole
     * activity, so back never just pops this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResultToWorkTimeline()
            requireActivity().finish()
        }
    }

    /**
     * Started in onAttach and stopped in onViewCreated right after loadScreen is called, so it
     * measures attach time up to the load request.
     */
    private lateinit var viewLoadTrace: Trace

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.ExportSetupScreenLoadTime.customName)
    }

    /**
     * Assigned in setUpObserverViewModel; any read before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExportSetupViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentExportSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE) {
            // Only the first grant result is checked; on a grant, generation is retried with a
            // fresh connectivity check and the selected spinner text, which is null when nothing
            // is selected or the item is not a String.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                viewModel.tapProfileGenerate(
                    AndroidUtils.checkIsOnline(
                        requireContext()
                    ), _binding?.spinnerExportSetupExportProfile?.selectedItem as? String
                )
            } else {
                // Reached on denial and also on an empty result array, as when the request is
                // cancelled.
                showAlertDialog(getString(R.string.explainingPermissionStorageExport))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registered with this fragment as lifecycle owner, so the callback is removed once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpObserverViewModel must run before the loadScreen call below, because it is where
        // viewModel is created.
        setUpView()
        setUpMenu()
        setUpObserverViewModel()

        val workId = arguments?.getInt(WORK_ID, -1) ?: -1
        val formFillId = arguments?.getInt(FORM_FILL_ID, -1) ?: -1
        viewModel.loadScreen(AndroidUtils.checkIsOnline(requireContext()), workId, formFillId)
        viewLoadTrace.stop()

        // The month range is preselected only for a real work id; opened from a form fill without
        // a work argument, workId is -1 and no chip is clicked.
        if (workId > 0) {
            configMonthWithFirstOption()
        }

        val extras = requireActivity().intent.extras
        val openEmail = extras?.getBoolean(BUNDLE_OPEN_EXPORT) ?: false
        if (openEmail) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                requireActivity().finish()
            }
        }
    }

    // Preselects the month filter once the screen has been laid out.
    private fun configMonthWithFirstOption() {
        // A main-looper handler makes the click run on the UI thread, and the null-safe chain
        // turns it into a no-op if the view is destroyed during the delay.
        val handler = Handler(Looper.getMainLooper())

        val delay: Long = DELAY

        handler.postDelayed({
            // Clicking the chip checks it, which fires the chip group listener set in setUpView
            // and so calls viewModel.tapMonth.
            _binding?.container?.chipExportSetupContainerMonth?.performClick()
        }, delay)
    }

    private fun setResultToWorkTimeline() {
        val resultIntent = Intent()
        // The caller receives the view model's start time under this key; the result is set on the
        // activity, so it reaches the caller only when the activity finishes.
        resultIntent.putExtra("first_date_to_load", viewModel.startTimeToWorkTimeline)
        requireActivity().setResult(AppCompatActivity.RESULT_OK, resultIntent)
    }

    override fun setUpMenu() {
        // Tied to viewLifecycleOwner with RESUMED, so the provider acts only while the view is
        // resumed and is removed with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
                override fun onPrepareMenu(menu: Menu) {}
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // The up arrow stores the same result as back, but finishes the activity
                        // only when started with BUNDLE_OPEN_EXPORT; otherwise it pops back within
                        // the navigation graph.
                        android.R.id.home -> {
                            val extras = requireActivity().intent.extras
                            val openExport = extras?.getBoolean(BUNDLE_OPEN_EXPORT) ?: false
                            if (openExport) {
                                setResultToWorkTimeline()
                                requireActivity().finish()
                            } else {
                                setResultToWorkTimeline()
                                findNavController().popBackStack()
                            }

                            // Returning true consumes the home event, while any other item returns
                            // false so other menu handlers can take it.
                            true
                        }
                        else -> false
                    }
                }

                override fun onMenuClosed(menu: Menu) {}

            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    override fun setUpObserverViewModel() {
        // Private preferences file that ExportProfileSharedPreferences reads and writes through
        // Gson, handed to the view model.
        val preferenceExport = requireContext().getSharedPreferences(
            "export_profile_user_preferences_2",
            Context.MODE_PRIVATE
        )

        val preferencesStorage = PreferencesStorage.getInstance()

        // Token, email and installation id placed in the headers built for both remote DAOs.
        val header = CustomHeaders(
            token = preferencesStorage.authToken,
            email = preferencesStorage.userEmail,
            deviceId = DeviceInstallation.id(SolnevikApplication.getInstance())
        )

        val repositoryDaoProfiles = PayloadRemote.Builder(
            ExportProfilesRepositoryDao::class.java, header, "https://app.service.example/", false
        ).build()
        val repositoryDaoRequest =
            PayloadRemote.Builder(ExportRequestRepositoryDao::class.java, header, "https://app.service.example/", false).build()

        // The factory ignores modelClass and always builds ExportSetupViewModel; because the
        // provider is scoped to this fragment, an existing instance is returned after view
        // recreation and the newly built DAOs and headers go unused.
        viewModel = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ExportSetupViewModel(
                        ExportSetupRepository(
                            ExportProfilesRepository(
                                repositoryDaoProfiles
                            ),
                            ExportRequestRepository(repositoryDaoRequest),
                            WorksLocalRepository(),
                            FormFillsLocalRepository()
                        ), ExportProfileSharedPreferences(preferenceExport, Gson())
                    ) as T
            }
        )[ExportSetupViewModel::class.java]

        viewModel.getScreenTitle().observe(viewLifecycleOwner) {
            // The title resource is a format string whose placeholder receives the text of the
            // string resource id emitted by the view model.
            val title = String.format(
                getString(R.string.exportSetup_title),
                getString(it)
            )
            _binding?.toolbarExportSetup?.toolbarSolnevik?.title = title
        }

        viewModel.getIdentificationWhereIsExport().observe(viewLifecycleOwner) {
            _binding?.textViewExportSetupWorkName?.text = it
        }

        // Each emission installs a new adapter, which resets the spinner selection; the
        // last-profile observer at the end reselects by name.
        viewModel.getExportProfileList().observe(viewLifecycleOwner) { profiles ->
            val adapter = ArrayAdapter<String>(
                requireContext(),
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                profiles
            )
            _binding?.spinnerExportSetupExportProfile?.adapter = adapter
        }

        viewModel.getSimpleDate().observe(viewLifecycleOwner) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the single-argument
            // overload.
            val text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(it)
            _binding?.container?.textViewExportSetupContainerSimpleDate?.text = text
        }

        viewModel.getShowContainerFilter().observe(viewLifecycleOwner) {
            _binding?.container?.containerExportSetupFilter?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.getShowSimpleFilter().observe(viewLifecycleOwner) {
            // True shows the custom date buttons and hides the summary text, false does the
            // reverse, so exactly one of the two is visible.
            _binding?.container?.exportSetupContainerCustomDate?.visibility =
                if (it) View.VISIBLE else View.GONE
            _binding?.container?.textViewExportSetupContainerSimpleDate?.visibility =
                if (!it) View.VISIBLE else View.GONE
        }

        viewModel.getBeginDate().observe(viewLifecycleOwner) {
            _binding?.container?.buttonExportSetupContainerBeginDate?.text = it
        }

        viewModel.getEndDate().observe(viewLifecycleOwner) {
            _binding?.container?.buttonExportSetupContainerEndDate?.text = it
        }

        viewModel.getShowNetworkError().observe(viewLifecycleOwner) {
            _binding?.textViewExportSetupErrorMsg?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.getShowLoading().observe(viewLifecycleOwner) {
            _binding?.progressBarExportSetupExportProfile?.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewModel.getEnableButtons().observe(viewLifecycleOwner) {
            _binding?.containerButtonsExportSetup?.buttonComponentCancel?.isEnabled = it
            _binding?.containerButtonsExportSetup?.buttonComponentSubmit?.isEnabled = it
        }

        viewModel.getMessageErrorFromString().observe(viewLifecycleOwner) {
            // This stream carries a string resource id, resolved with getText, unlike
            // getMessageError, which carries ready text.
            showAlertDialog(text = getText(it).toString())
        }

        viewModel.getMessageError().observe(viewLifecycleOwner) {
            showAlertDialog(text = it)
        }

        viewModel.getCloseScreen().observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.getOpenNextScreen().observe(viewLifecycleOwner) {
            // Null emissions are ignored; the view model's flows are cleaned before navigating,
            // and the waiting screen receives the response serialized under export_response.
            if (it != null) {
                val bundle = Bundle()
                bundle.putSerializable("export_response", it)
                viewModel.cleanLiveDataFlow()
                findNavController().navigate(R.id.exportWaitingFragment, bundle)
            }
        }

        // Fires showLastExportProfileSelected with each emitted profile so the spinner shows the
        // one chosen before.
        viewModel.getLastNetworkExportProfile().observe(viewLifecycleOwner, ::showLastExportProfileSelected)
    }

    override fun setUpView() {
        // Safe cast: the toolbar becomes the action bar only when hosted by MainActivity, which is
        // what shows the home arrow handled in setUpMenu.
        val activity = requireActivity() as? MainActivity
        if (activity != null) {
            activity.setSupportActionBar(_binding?.toolbarExportSetup?.toolbarSolnevik)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        // Read again here because the retry listener below captures them.
        val workId = arguments?.getInt(WORK_ID, -1) ?: -1
        val formFillId = arguments?.getInt(FORM_FILL_ID, -1) ?: -1

        // Tapping the error text retries loadScreen with a fresh connectivity check and the same
        // ids.
        _binding?.textViewExportSetupErrorMsg?.setOnClickListener {
            viewModel.loadScreen(
                AndroidUtils.checkIsOnline(requireContext()), workId, formFillId
            )
        }

        _binding?.container?.chipGroup?.setOnCheckedStateChangeListener { _, checkedId ->
            when (checkedId.first()) {
                R.id.chip_exportSetupContainer_today -> {
                    viewModel.tapToday()
                }
                R.id.chip_exportSetupContainer_week -> {
                    viewModel.tapWeek()
                }
                R.id.chip_exportSetupContainer_month -> {
                    viewModel.tapMonth()
                }
                R.id.chip_exportSetupContainer_custom -> {
                    viewModel.tapCustom()
                }
            }
        }

        _binding?.container?.buttonExportSetupContainerBeginDate?.setOnClickListener {
            // Both pickers share the dataPicker tag; each passes the picked value straight to the
            // matching view model setter.
            val dataPicker = MyDatePickerDialog {
                viewModel.setBeginDate(it)
            }
            dataPicker.show(childFragmentManager, "dataPicker")
        }

        _binding?.container?.buttonExportSetupContainerEndDate?.setOnClickListener {
            val dataPicker = MyDatePickerDialog {
                viewModel.setEndDate(it)
            }
            dataPicker.show(childFragmentManager, "dataPicker")
        }

        // The cancel button is reused as send to email, opening a dialog prefilled with
        // viewModel.lastEmail.
        _binding?.containerButtonsExportSetup?.buttonComponentCancel?.setText(R.string.send_to_email)
        _binding?.containerButtonsExportSetup?.buttonComponentCancel?.setOnClickListener {
            showDialogEmail(viewModel.lastEmail)
        }

        _binding?.containerButtonsExportSetup?.buttonComponentSubmit?.setText(R.string.generate_report)
        _binding?.containerButtonsExportSetup?.buttonComponentSubmit?.setOnClickListener {
            // Plain generation passes the connectivity state and the selected profile name, with
            // no email argument.
            viewModel.tapProfileGenerate(
                AndroidUtils.checkIsOnline(
                    requireContext()
                ), _binding?.spinnerExportSetupExportProfile?.selectedItem as? String
            )
        }
    }

    private fun showAlertDialog(text: String) {
        val message = resources.getString(R.string.warning)
        // The dialog title is always the warning string, with the given text as its body.
        val dialog = InformationAlertDialog(message, text)
        dialog.show(childFragmentManager, "showAlertDialog")
    }

    private fun showDialogEmail(email: String?) {
        val dialog = SendToEmailDialog(email, object : DelegateClick {
            override fun onPositive(any: Any?) {
                // The dialog's value is cast to String and passed as the third argument, so this
                // request carries the entered email; a negative answer does nothing.
                viewModel.tapProfileGenerate(
                    AndroidUtils.checkIsOnline(
                        requireContext()
                    ), _binding?.spinnerExportSetupExportProfile?.selectedItem as? String, any as String
                )
            }

            override fun onNegative() {

            }
        })
        dialog.show(childFragmentManager, "showEmailDialog")
    }

    private fun showLastExportProfileSelected(networkExportProfile: NetworkExportProfile) {
        // Scans every spinner item and selects the one whose text equals the profile name; the
        // loop does not stop on a match, so with duplicate names the last one wins, and a
        // destroyed view gives a count of 0 and no change.
        for (index in 0 until (_binding?.spinnerExportSetupExportProfile?.count ?: 0)) {
            val value =
                _binding?.spinnerExportSetupExportProfile?.getItemAtPosition(index) as? String
            if ((value != null) && (value == networkExportProfile.name)) {
                _binding?.spinnerExportSetupExportProfile?.setSelection(index)
            }
        }
    }
}
