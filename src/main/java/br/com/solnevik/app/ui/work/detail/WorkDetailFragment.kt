/*
 * Shows the details of one work. It creates the screen's view model and wires the header, footer,
 * instruction, responsible, contact, ticket and extra-information sections to it. It also turns
 * the view model's one-shot LiveData events into dialogs, toasts and navigation. The work and form
 * ids come from the hosting activity's intent. Most taps are passed to the view model, which
 * answers with an event that is observed here, acted on and then cleared through
 * cleanLiveDataFlow. onViewCreated must create the view model and preference store before anything
 * uses them, and onResume reloads the data each time the screen returns. Leaving by back or by the
 * up button posts RESULT_OK with a start date to the caller, then finishes the activity.
 */
package br.com.solnevik.app.ui.work.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkDetailBinding
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.analytics.ReportLogEvent
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.model.helper.HelperFillOrFillGoalToShow
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.AssistButton
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.WorkFinishOptionDialog
import br.com.solnevik.app.ui.formfill.detail.FormFillDetailViewModel
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.payloadRemoteTicketRepository
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import br.com.solnevik.app.usecase.work.BlockFinishWorkUseCase
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.repository.TicketRepository

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.launch

/**
 * Implements setUpView, setUpMenu and setUpObserverViewModel from SolnevikMethodsOnScreen.
 * onViewCreated calls the observer setup first, because that step creates viewModel, which the
 * other two read.
 */
class WorkDetailFragment : Fragment(R.layout.fragment_work_detail), SolnevikMethodsOnScreen {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the view hierarchy is not
     * kept alive after the view is destroyed.
     */
    private var _binding: FragmentWorkDetailBinding? = null

    /**
     * Throws if read while no view exists, so code that may run outside that window uses _binding
     * with safe calls instead.
     */
    private val binding: FragmentWorkDetailBinding get() = _binding!!

    private lateinit var viewModel: WorkDetailViewModel
    /**
     * Started in onAttach and stopped at the end of onViewCreated, so it covers the time from
     * attach to a fully wired view.
     */
    private lateinit var viewLoadTrace: Trace
    /**
     * Replaced by a new trace on every onResume, to time the data load started there.
     */
    private var firstLoadDataTrace: Trace? = null
    private lateinit var uiStoreShare: UiStoreSharedPreferences

    /**
     * Read again from the activity's intent on each access. It yields -1 when the intent has no
     * extras or no value under the key, and formID works the same way.
     */
    private val workID: Int get() = requireActivity().intent.extras?.getInt(ARGUMENTS_WORK_ID,-1)?:-1
    private val formID: Int get() = requireActivity().intent.extras?.getInt(ARGUMENTS_FORM_ID,-1)?:-1

    /**
     * Enabled from creation and registered in onResume with this fragment as lifecycle owner. Back
     * then does the same as the toolbar's up button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResultToWorkTimeline()
            requireActivity().finish()
        }
    }

    /**
     * Must run before finish(), because the caller receives whatever result is set at that moment.
     * It reads viewModel, so it needs the view model to have been created already.
     */
    private fun setResultToWorkTimeline() {
        val intent = Intent()
        intent.putExtra(
            "first_date_to_load",
            viewModel.startTimeToWorkTimeline
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Yes/no dialog with an empty title. The dialog passes a String to onPositive, but no caller
     * here uses it. Both the finish question and the restart question share the
     * TAG_DIALOG_FINISH_WORK tag.
     */
    private fun showAsk(
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: (String) -> Unit
    ) {
        AlertSomethingWithButtonOptionDialog(
            title = "",
            msg = message,
            delegate = onPositive,
            textPositive = positiveText,
            textNegative = negativeText
        ).show(childFragmentManager, TAG_DIALOG_FINISH_WORK)
    }

    /**
     * Resolves a string resource and shows it in an information dialog with an empty title. It is
     * used for view model errors and for the offline fill-goal hint.
     */
    private fun showError(@StringRes id: Int) {
        val contentMsg = getString(id)
        InformationAlertDialog("", contentMsg).show(
            childFragmentManager,
            "WorkDetailShowError"
        )
    }

    /**
     * Steps the header's assist button through a short cycle: SAVING leads to DONE, DISCARDING
     * leads to DELETED, and both DONE and DELETED lead to GONE. Each branch draws its own state,
     * then passes the following state to the view model. Because it goes through _binding, it does
     * nothing once the view is gone.
     */
    private fun configButtonDummySave(state: AssistButton.DummySavingState) {
        _binding?.includeContentWorkDetailHeader?.apply {
            // Snapshot of the current fill-goal data. The DONE and DELETED branches use it to
            // replace the "..." placeholder with the real counter text.
            val oldHelperFillGoal = viewModel.workFillGoal.value

            when (state) {
                AssistButton.DummySavingState.GONE -> {
                    AssistButton.configAssistButton(viewDummySaving, AssistButton.DummySavingState.GONE)
                    // GONE ends the cycle, so null is passed because no state follows.
                    viewModel.triggerAnimationDummySavingFormFill(null)
                }

                AssistButton.DummySavingState.DISCARDING -> {
                    AssistButton.configAssistButton(viewDummySaving, AssistButton.DummySavingState.DISCARDING)
                    // The placeholder stays until the DELETED branch restores the counter.
                    textViewWorkDetailFillGoal.text = "..."
                    viewModel.triggerAnimationDummySavingFormFill(AssistButton.DummySavingState.DELETED)
                }

                AssistButton.DummySavingState.SAVING -> {
                    AssistButton.configAssistButton(viewDummySaving, AssistButton.DummySavingState.SAVING)
                    textViewWorkDetailFillGoal.text = "..."
                    viewModel.triggerAnimationDummySavingFormFill(AssistButton.DummySavingState.DONE)
                }

                AssistButton.DummySavingState.DELETED -> {
                    AssistButton.configAssistButton(viewDummySaving, AssistButton.DummySavingState.DELETED)

                    // If the view model holds no fill-goal data, this block is skipped and the
                    // text keeps whatever was shown before, such as "...".
                    oldHelperFillGoal?.apply {
                        // Without a goal, only the fill count is formatted and percent stays null.
                        if (oldHelperFillGoal.fillGoal == null) {
                            val helper = HelperFillOrFillGoalToShow(
                                fillGoal = null,
                                quantityFill = oldHelperFillGoal.quantityFill,
                                percent = null
                            )

                            textViewWorkDetailFillGoal.text =
                                FormatterToShow.formatFillGoal(resources, helper)
                        } else {
                            // Share of the goal reached. For example, quantityFill 3 against
                            // fillGoal 12 gives 300 / 12 = 25.
                            val percentual =
                                (oldHelperFillGoal.quantityFill * 100) / oldHelperFillGoal.fillGoal!!

                            val helper = HelperFillOrFillGoalToShow(
                                fillGoal = oldHelperFillGoal.fillGoal,
                                quantityFill = oldHelperFillGoal.quantityFill,
                                percent = percentual
                            )

                            textViewWorkDetailFillGoal.text =
                                FormatterToShow.formatFillGoal(resources, helper)
                        }
                    }

                    // Moving to GONE closes the cycle that DISCARDING started.
                    viewModel.triggerAnimationDummySavingFormFill(AssistButton.DummySavingState.GONE)
                }

                // DONE ends the SAVING path and restores the counter in the same way as DELETED.
                AssistButton.DummySavingState.DONE -> {
                    AssistButton.configAssistButton(viewDummySaving, AssistButton.DummySavingState.DONE)

                    oldHelperFillGoal?.apply {
                        if (oldHelperFillGoal.fillGoal == null) {
                            val helper = HelperFillOrFillGoalToShow(
                                fillGoal = null,
                                quantityFill = oldHelperFillGoal.quantityFill,
                                percent = null
                            )

                            textViewWorkDetailFillGoal.text =
                                FormatterToShow.formatFillGoal(resources, helper)
                        } else {
                            val percentual =
                                (oldHelperFillGoal.quantityFill * 100) / oldHelperFillGoal.fillGoal!!

                            val helper = HelperFillOrFillGoalToShow(
                                fillGoal = oldHelperFillGoal.fillGoal,
                                quantityFill = oldHelperFillGoal.quantityFill,
                                percent = percentual
                            )

                            textViewWorkDetailFillGoal.text =
                                FormatterToShow.formatFillGoal(resources, helper)
                        }
                    }

                    viewModel.triggerAnimationDummySavingFormFill(AssistButton.DummySavingState.GONE)
                }
            }
        }
    }

    /**
     * Starts the screen-load trace as soon as the fragment attaches. viewLoadTrace is lateinit, so
     * the stop() call in onViewCreated depends on this having run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewLoadTrace =
            FirebasePerformance.startTrace(PerformanceTraceName.WorkDetailsScreenLoadTime.customName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWorkDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding here, while the fragment instance itself may live on in the back
        // stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        firstLoadDataTrace = FirebasePerformance.startTrace(PerformanceTraceName.WorkDetailsFirstDataLoadTime.customName)

        // Reads the animation status stored under ARGUMENTS_SAVING_ANIMATION on the current back
        // stack entry. The value is null when nothing is stored there.
        val animationFlag = findNavController().currentBackStackEntry?.savedStateHandle?.get<FormFillDetailViewModel.StatusAnimation>(
            ARGUMENTS_SAVING_ANIMATION
        )

        // Resets the stored value to NoChange right after reading it. A status is therefore acted
        // on once, and a later resume does not replay the animation.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(ARGUMENTS_SAVING_ANIMATION,FormFillDetailViewModel.StatusAnimation.NoChange)

        // Reloads on every resume, for example after returning from the edit or form-fill screens.
        // The load uses the current connectivity and the status just consumed, falling back to
        // NoChange when none was stored.
        viewModel.loadInfoInView(
            workId = workID,
            isOnline = AndroidUtils.checkIsOnline(requireContext()),
            statusAnimation = animationFlag?:FormFillDetailViewModel.StatusAnimation.NoChange
        )

        // Registered with this fragment as owner, so the callback only intercepts back while the
        // fragment's lifecycle is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the intent flags below, because openNewFormFill reads
        // uiStoreShare.
        uiStoreShare = UiStoreSharedPreferences(UiStoreSharedPreferences.instanceUserPreferences(requireContext()))

        // Intent flags pick at most one screen to open on arrival. Export takes precedence over a
        // new form fill, which takes precedence over the form fill list.
        requireActivity().intent.extras?.let {
            if (it.getBoolean("open_export")) {
                openExport(workID)
            } else if (it.getBoolean(BUNDLE_OPEN_NEW_FORM_FILL)) {
                // The flag is written back as false, so a recreated view holding the same intent
                // does not open the form fill screen a second time.
                requireActivity().intent.putExtra(BUNDLE_OPEN_NEW_FORM_FILL, false)
                openNewFormFill()
            } else if (it.getBoolean(BUNDLE_OPEN_FORM_FILL_LIST)) {
                // Same reset for the list flag, for the same reason.
                requireActivity().intent.putExtra(BUNDLE_OPEN_FORM_FILL_LIST, false)
                openFormFillListScreen()
            }
        }

        // Runs first because it creates viewModel, which setUpView and the menu handlers then use.
        setUpObserverViewModel()
        setUpView()
        setUpMenu()

        // Ends the load trace that onAttach started.
        viewLoadTrace.stop()
    }

    /**
     * Builds a new fragment whose arguments bundle holds both ids under ARGUMENTS_WORK_ID and
     * ARGUMENTS_FORM_ID. The instance this is called on plays no part.
     */
    fun newInstance(workId: Int, formId: Int): WorkDetailFragment {
        return WorkDetailFragment().apply {
            val bundle = Bundle()
            bundle.putInt(ARGUMENTS_WORK_ID, workId)
            bundle.putInt(ARGUMENTS_FORM_ID, formId)
            arguments = bundle
        }
    }

    /**
     * Asks for confirmation before finishing a work that has no finish options. Yes calls
     * confirmWorkFinish with connectivity checked at the moment of the tap.
     */
    private fun showDialogAskToFinishWithoutOption(workModel: WorkModel) {
        val onPositiveMessage: (String) -> Unit = {
            viewModel.confirmWorkFinish(
                workModel = workModel,
                isOnline = AndroidUtils.checkIsOnline(requireContext())
            )
        }

        showAsk(
            message = getString(R.string.ask_finish_work_msg),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.cancel),
            onPositive = onPositiveMessage
        )

        // Clears the event right after the dialog is shown. LiveData hands its latest value to any
        // new observer, such as one added after the view is recreated, which would otherwise open
        // the dialog again.
        viewModel.cleanLiveDataFlow()
    }


    /**
     * Asks before restarting the work. A positive answer restarts the work identified by workID,
     * using connectivity checked at tap time.
     */
    private fun showDialogAskToRestart() {
        val onPositiveMessage: (String) -> Unit = {
            viewModel.restartWork(
                workId = workID,
                isOnline = AndroidUtils.checkIsOnline(requireContext())
            )
        }

        showAsk(
            message = getString(R.string.ask_restart_work_msg),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.cancel),
            onPositive = onPositiveMessage
        )

        viewModel.cleanLiveDataFlow()
    }

    /**
     * Lets the user pick one finish option, and the chosen option is passed to confirmWorkFinish.
     * It requires activeListWorkFinishOption to be non-null, otherwise the !! throws.
     */
    private fun showDialogAskOptionToFinish(workModel: WorkModel) {
        val onClick: (WorkFinishOptions) -> Unit = {
            viewModel.confirmWorkFinish(
                workModel = workModel,
                isOnline = AndroidUtils.checkIsOnline(requireContext()),
                workOptions = it
            )
        }

        WorkFinishOptionDialog(
            options = ArrayList(workModel.activeListWorkFinishOption!!),
            callBack = onClick
        ).show(childFragmentManager, "dialogAskOptionToFinishWork")

        viewModel.cleanLiveDataFlow()
    }

    /**
     * Opens export setup in the same navigation graph, with the work id under ARGUMENTS_WORK_ID.
     */
    private fun openExport(workId: Int) {
        val bundle = Bundle()
        bundle.putInt(ARGUMENTS_WORK_ID, workId)

        findNavController().navigate(R.id.exportSetupFragment, bundle)
    }

    /**
     * Clears the event before showing the blocked-action dialog, which uses an empty tag.
     */
    private fun showBlockFinishWorkMessage() {
        viewModel.cleanLiveDataFlow()
        val title = getString(R.string.action_blocked_message)
        val messageContent = getString(R.string.block_finish_work_message)
        InformationAlertDialog(title, messageContent).show(childFragmentManager, "")
    }

    /**
     * This destination receives the id under the key "workId", not under ARGUMENTS_WORK_ID.
     */
    private fun openWorkResponsible(){
        val bundle = Bundle()
        bundle.putInt("workId", workID)

        findNavController().navigate(R.id.workResponsibleFragment, bundle)
    }

    /**
     * Opens the create/update activity for this work. When it returns, onResume reloads the
     * details.
     */
    private fun openEditWork() {
        val workCreateOrUpdateIntent = Intent(requireActivity(), WorkCreateOrUpdateActivity::class.java)
        workCreateOrUpdateIntent.putExtra(ARGUMENTS_WORK_ID, workID)
        startActivity(workCreateOrUpdateIntent)
    }

    /**
     * Clears the saved form section state, then opens form fill on one of two screens chosen by a
     * stored preference, logging which screen was chosen.
     */
    private fun openNewFormFill() {
        uiStoreShare.cleanFormSectionState()

        if (uiStoreShare.isToUseNewScreenLayout()) {
            ReportLogEvent.reportAnalyticLogEvent(
                context = requireContext(),
                eventName = CustomAnalyticsEvent.FormFillNewScreen,
                action = CustomAnalyticsAction.OpenNewFormFillScreen,
                customParameter = "true"
            )

            val bundle = Bundle()
            bundle.putInt(ARGUMENTS_WORK_ID, workID)
            bundle.putInt(ARGUMENTS_FORM_ID, formID)

            // The newer screen is a destination in the same navigation graph and takes the
            // ARGUMENTS_* keys.
            findNavController().navigate(R.id.formFillDetailFragment, bundle)
        } else {
            ReportLogEvent.reportAnalyticLogEvent(
                context = requireContext(),
                eventName = CustomAnalyticsEvent.FormFillOldScreen,
                action = CustomAnalyticsAction.OpenOldFormFillScreen,
                customParameter = "false"
            )

            // The older screen is a separate activity and reads its own extra keys, WORK_ID_PARAM
            // and FORM_ID_PARAM.
            val activity = Intent(requireActivity(), FormFillDetailActivityOld::class.java)
            activity.putExtra("WORK_ID_PARAM", workID)
            activity.putExtra("FORM_ID_PARAM", formID)
            requireActivity().startActivity(activity)
        }
    }

    /**
     * Clears saved form section state through a new preference wrapper rather than uiStoreShare,
     * then opens the list for this work.
     */
    private fun openFormFillListScreen() {
        UiStoreSharedPreferences(UiStoreSharedPreferences.instanceUserPreferences(requireContext())).cleanFormSectionState()

        val bundle = Bundle()
        bundle.putInt(ARGUMENTS_WORK_ID, workID)

        findNavController().navigate(R.id.formFillListFragment, bundle)
    }

    /**
     * A null or empty uri shows a place-not-set dialog. Any other value is parsed and handed to an
     * ACTION_VIEW intent.
     */
    fun openMap(uri: String?) {
        when {
            uri.isNullOrEmpty() ->
                InformationAlertDialog(
                    "",
                    getString(R.string.work_place_not_set)
                ).show(childFragmentManager, "WorkShowAddress")

            else -> {
                val gmmIntentUri = Uri.parse(uri)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }
        }
    }

    /**
     * The toolbar becomes the action bar only when the host is MainActivity; any other host skips
     * those calls.
     */
    override fun setUpView() {
        val toolbar = _binding?.toolbarWorkDetail?.toolbarSolnevik
        toolbar?.title = getString(R.string.title_work_detail)

        (requireActivity() as? MainActivity)?.setSupportActionBar(toolbar)
        (requireActivity() as? MainActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as? MainActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as? MainActivity)?.supportActionBar?.setDisplayShowTitleEnabled(true)

        setUpHeader()
        setUpFooter()
        // The instruction and responsible setup steps take the view model and workID, and contact
        // setup takes only its binding.
        setUpInstruction(binding.includeContentWorkDetailInstruction, viewModel,workID)
        setUpResponsible(binding.includeContentWorkDetailInstruction.includeContentWorkDetailResponsible,viewModel,workID)
        setUpContact(binding.includeContentWorkDetailInstruction.includeContentWorkDetailContact)
    }

    /**
     * The provider is bound to viewLifecycleOwner at RESUMED, so its items exist while the view is
     * resumed and are removed when the view is destroyed. The host activity must implement
     * MenuHost, or the cast throws.
     */
    override fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_work_details_info, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_navigate -> {
                        // The map, edit and to-file items only pass the work id, plus connectivity
                        // for edit and to-file, to the view model and report the tap as handled.
                        viewModel.openMap(workID)
                        true
                    }

                    R.id.action_editWork -> {
                        viewModel.tapEditWork(
                            AndroidUtils.checkIsOnline(requireContext()),
                            this@WorkDetailFragment.workID
                        )
                        true
                    }

                    R.id.action_toFileWork -> {
                        viewModel.tapToFileWork(
                            AndroidUtils.checkIsOnline(requireContext()),
                            this@WorkDetailFragment.workID
                        )
                        true
                    }

                    // The up button does the same as back: it sets the result, then finishes.
                    android.R.id.home -> {
                        setResultToWorkTimeline()
                        requireActivity().finish()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {

            }

            override fun onPrepareMenu(menu: Menu) {

            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {

        // Built once here and captured by the factory below.
        val remoteTicketRepository =  payloadRemoteTicketRepository()

        // The factory runs only when no WorkDetailViewModel is stored for this fragment yet. Later
        // calls return the stored instance, so the repositories are built once per view model.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkDetailViewModel(
                    accountsLocalRepository = AccountsLocalRepository(),
                    blockFinishWorkUseCase =BlockFinishWorkUseCase(FormFillsLocalRepository()),
                    dataSource = WorkDetailDataSource(WorksImplementsLocalRepo(),AccountsLocalRepository()),
                    ticketListDataSource = TicketListDataSource(TicketRepository(remoteTicketRepository))
                ) as T
            }
        })
            .get(WorkDetailViewModel::class.java)

         // Section observers take the view lifecycle owner through the bindings passed in, and
         // each also receives viewModel.
         setUpObserverHeader(binding.includeContentWorkDetailHeader,binding.includeContentWorkDetailFooter,viewModel,workID)
         setUpObserverTicketInformation(binding.includeContentWorkDetailTicketInformation,viewModel,workID)
         setUpObserverInstruction(binding.includeContentWorkDetailInstruction,viewModel)
         setUpObserverContact(binding.includeContentWorkDetailInstruction.includeContentWorkDetailContact,viewModel)
         setUpObserverResponsible(binding.includeContentWorkDetailInstruction.includeContentWorkDetailResponsible,viewModel)
         setUpObserverMoreInformation(binding.includeContentWorkDetailInstruction.includeContentWorkDetailMoreInformation,viewModel)

        // Error events carry a string resource id. A null value is ignored, and a non-null one is
        // cleared once shown.
        viewModel.showMessageErrorWithStringId.observe(viewLifecycleOwner) {
            it?.let {
                showError(it)
                viewModel.cleanLiveDataFlow()
            }
        }

        viewModel.showMessageFinishWorkWithoutOption.observe(viewLifecycleOwner) {
            it?.let { showDialogAskToFinishWithoutOption(it) }
        }
        viewModel.showDialogAskOptionToFinishWork.observe(viewLifecycleOwner) {
            it?.let { showDialogAskOptionToFinish(it) }
        }
        viewModel.askToRestartWork.observe(viewLifecycleOwner) {
            it?.let { showDialogAskToRestart() }
        }

        // The screen opens on true; the event is then cleared so it does not reopen.
        viewModel.openChangeResponsibleScreen.observe(viewLifecycleOwner) {
            if (it) {
                openWorkResponsible()
                viewModel.cleanLiveDataFlow()
            }
        }

        viewModel.openEditWork.observe(viewLifecycleOwner) {
            if (it == true){
                // Unlike the other events, this one is cleared before the activity is started.
                viewModel.cleanLiveDataFlow()
                openEditWork()
            }
        }

        viewModel.openNewFormFillScreen.observe(viewLifecycleOwner) {
            if (it == true) {
                openNewFormFill()
                viewModel.cleanLiveDataFlow()
            }
        }

        // Collects only inside the view's lifecycle scope, so collection stops when the view is
        // destroyed. Each emitted state goes to configButtonDummySave.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dummySaveFormFill.collect {
                configButtonDummySave(it)
            }
        }

        // Any emission, whatever its value, shows the deleted toast and closes the activity.
        viewModel.closeScreenAfterDeleteWork.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.work_deleted), Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        }

        // Only true shows the message; showBlockFinishWorkMessage clears the event itself.
        viewModel.blockFinishWork.observe(viewLifecycleOwner) {
            if (it == true)
                showBlockFinishWorkMessage()
        }

        // Shows a toast confirming the finish, then clears the event. A null value means nothing
        // is pending and is ignored.
        viewModel.showWorkFinishMessage.observe(viewLifecycleOwner) {
            when (it) {
                WorkDetailViewModel.ShowWorkFinishMessage.ShowSimpleMessage -> {
                    val message = resources.getString(R.string.work_finished)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    viewModel.cleanLiveDataFlow()
                }

                is WorkDetailViewModel.ShowWorkFinishMessage.ShowWithFinishOptionMessage -> {
                    val messageBase = resources.getString(R.string.work_finished_with_option)
                    // Fills the option's name into the placeholder of the localized format string.
                    val message = String.format(messageBase, it.optionName)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    viewModel.cleanLiveDataFlow()
                }

                null -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Returns null without wiring anything when the view is gone. Otherwise it hides the offline
     * fill-goal button and the assist button. The hidden offline button still gets a listener, so
     * it shows its hint whenever it is made visible.
     */
    private fun setUpHeader() : Unit? = _binding?.includeContentWorkDetailHeader?.run {
        buttonWorkDetailOfflineNotSyncFillGoal.visibility = View.GONE

        buttonWorkDetailShowListFormFill.setOnClickListener {
            openFormFillListScreen()
        }

        buttonWorkDetailOfflineNotSyncFillGoal.setOnClickListener {
            showError(R.string.offline_fill_goal_can_out_of_date)
        }
        _binding?.includeContentWorkDetailHeader?.viewDummySaving?.visibility = View.GONE
    }

    /**
     * Footer buttons: export, and a new form fill for this work. Returns null when no view exists.
     */
    private fun setUpFooter() : Unit? = _binding?.includeContentWorkDetailFooter?.run {
        buttonWorkDetailExport.setOnClickListener  {
            openExport(workID)
        }

        buttonWorkDetailNewFormFill.setOnClickListener {
            openNewFormFill()
        }

    }

    companion object {

        /**
         * Tag shared by the finish and restart question dialogs.
         */
        const val TAG_DIALOG_FINISH_WORK = "dialogFinishWork"
        /**
         * Key used for intent extras, navigation bundles and fragment arguments alike.
         */
        const val ARGUMENTS_WORK_ID = "work_id"
        const val ARGUMENTS_FORM_ID = "form_id"
        /**
         * SavedStateHandle key that onResume reads and then resets to NoChange.
         */
        const val ARGUMENTS_SAVING_ANIMATION = "saving_animation"

        const val CONSTANT_ANIMATE_TEXT = 100

        /**
         * Intent flags checked in onViewCreated. Each is reset to false once it has been acted on.
         */
        const val BUNDLE_OPEN_NEW_FORM_FILL = "open_new_form_fill"
        const val BUNDLE_OPEN_FORM_FILL_LIST = "open_form_fill_list"
    }

}
