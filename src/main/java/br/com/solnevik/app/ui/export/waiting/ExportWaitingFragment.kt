/*
 * Shows progress while the server prepares an export, then moves on to the export viewer once the
 * export is ready. On first creation it reads the export request from the navigation arguments and
 * starts the view model's polling. Three LiveData streams then drive the screen: a dot counter or
 * download notice for the progress text, error messages shown as dialogs, and a finished result
 * packed into a bundle for the viewer. The view model and its remote repository are built through
 * the factory lambda, with request headers taken from the stored login.
 */
package br.com.solnevik.app.ui.export.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentExportWaitingBinding
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.export.view.ExportViewFragment
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ExportRequestRepositoryDao
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.ExportRequestRepository

/**
 * Waits while the server builds the requested export: polls it through the view model, downloads
 * the file once it is available and opens it in the export view.
 */
class ExportWaitingFragment : Fragment(R.layout.fragment_export_waiting) {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window.
     * Observers use viewLifecycleOwner, so they stop before the binding is cleared.
     */
    private var _binding: FragmentExportWaitingBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: ExportWaitingViewModel

    /**
     * Kept on the fragment instance, so a view recreated while the fragment sits on the back stack
     * doesn't start a second poll.
     */
    private var pollingStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExportWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()

        // The factory lambda runs only when no view model exists yet for this fragment. So the
        // remote repository is built once, and the same instance survives rotation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory { ExportWaitingViewModel(ExportWaitingRepository(provideExportRequestRepository())) }
        )[ExportWaitingViewModel::class.java]

        viewModel.countDot.observe(viewLifecycleOwner) { count ->
            // The view model posts the download string id once the file is being fetched, and a
            // dot count (0 to 3) while the export is still being built.
            binding.textViewExportWaitingGenerateExport.text =
                if (count == R.string.download_report) {
                    getString(R.string.download_report)
                } else {
                    // Example: a count of 2 gives the generating text followed by ".."; a null
                    // count adds no dots.
                    getString(R.string.generating_report) + ".".repeat(count ?: 0)
                }
        }

        viewModel.messageError.observe(viewLifecycleOwner) { message ->
            InformationAlertDialog(getString(R.string.warning), message)
                .show(childFragmentManager, "exportWaitingError")
        }

        viewModel.finishExport.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // Cleared before navigating, because a LiveData gives its latest value to each new
            // observer. Otherwise a view recreated on return would receive the same result again.
            viewModel.cleanLiveDataFlow()
            val bundle = Bundle().apply {
                putSerializable(ExportViewFragment.EXPORT_RESPONSE_HELPER, result)
                // Example: a pathFile of "report.PDF" sets IS_PDF to true; a null path or
                // "data.xlsx" sets it to false.
                putBoolean(
                    ExportViewFragment.IS_PDF,
                    result.pathFile?.endsWith(".pdf", ignoreCase = true) == true
                )
            }
            findNavController().navigate(R.id.action_exportWaitingFragment_to_exportViewFragment, bundle)
        }

        // Polling starts once; a recreated view keeps observing the same view model.
        if (savedInstanceState == null && !pollingStarted) {
            pollingStarted = true
            // Safe Args reads exportResponse from the arguments this screen was navigated with;
            // requireArguments throws if there are none.
            val args = ExportWaitingFragmentArgs.fromBundle(requireArguments())
            viewModel.startThreadToCheckIsExportedIsFinish(args.exportResponse)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpToolbar() {
        val toolbar = binding.toolbarExportWaiting.toolbarSolnevik
        toolbar.title = getString(R.string.export_waiting)
        (requireActivity() as? MainActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // Up pops this screen off the back stack; the action bar setup above runs only when the
        // host is MainActivity.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun provideExportRequestRepository(): ExportRequestRepository {
        // Each export request carries the stored auth token, the user email and this
        // installation's device id as headers.
        val preferencesStorage = PreferencesStorage.getInstance()
        val header = CustomHeaders(
            token = preferencesStorage.authToken,
            email = preferencesStorage.userEmail,
            deviceId = DeviceInstallation.id(SolnevikApplication.getInstance())
        )
        val dao = PayloadRemote.Builder(
            ExportRequestRepositoryDao::class.java, header, "https://app.service.example/", false
        ).build()
        return ExportRequestRepository(dao)
    }
}
