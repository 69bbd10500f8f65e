/*
 * Builds the ticket detail screen. It creates TicketDetailViewModel with its use cases, wires the
 * toolbar, menu and buttons, starts this package's observer functions and asks the view model for
 * the ticket. The observers read binding and viewModel from this fragment and call back into
 * loadTicket, showLoading and showMessage. Accept and delete check connectivity here, and delete
 * also checks the account's access level; refuse checks connectivity only when the reason is sent.
 */
package br.com.solnevik.app.ui.ticket.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentTicketDetailBinding
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.utils.payloadRemoteTicketRepository
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.app.usecase.ticket.AcceptTicketUseCase
import br.com.solnevik.app.usecase.ticket.CanUserRefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.RefuseTicketUseCase
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.business.AccessLevel
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.repository.TicketRepository

import kotlinx.coroutines.launch

/**
 * One ticket fetched from the server: its data, the refusal reason, the attached picture, and the
 * accept/refuse buttons for a pending ticket. The menu deletes it.
 */
class TicketDetailFragment : Fragment(R.layout.fragment_ticket_detail) {

    private var _binding: FragmentTicketDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the !! throws outside that
     * window. Observers must only touch it while the view exists.
     */
    val binding get() = _binding!!

    /**
     * Assigned in onViewCreated. The observer functions read it, so they must start after that
     * assignment.
     */
    lateinit var viewModel: TicketDetailViewModel

    /**
     * Non-null while a blocking loading dialog is shown; showLoading uses it to avoid stacking a
     * second one.
     */
    private var loadingDialog: LoadingBlockScreenDialog? = null

    /**
     * Read from the navigation arguments on every access; requireArguments throws if the fragment
     * has none.
     */
    private val ticketId: Int
        get() = TicketDetailFragmentArgs.fromBundle(requireArguments()).ticketId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One data source is shared by the refuse use case and the view model. ViewModelProvider
        // returns the existing view model for this fragment when the view is recreated, so the
        // factory and this data source are used only on the first creation.
        val ticketListDataSource = TicketListDataSource(TicketRepository(payloadRemoteTicketRepository()))
        viewModel = ViewModelProvider(
            this,
            viewModelFactory {
                TicketDetailViewModel(
                    AcceptTicketUseCase(AccountsLocalRepository(), ResourcePlacesLocalRepository()),
                    RefuseTicketUseCase(ticketListDataSource),
                    CanUserRefuseTicketUseCase(AccountsLocalRepository()),
                    ticketListDataSource
                )
            }
        )[TicketDetailViewModel::class.java]

        setUpToolbar()
        setUpMenu()
        setUpView()

        // The collectors start at STARTED and are cancelled below it, so no UI update runs while
        // the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                setUpObserverViewModel(this@TicketDetailFragment)
                // Launched separately because collect does not return while the flow stays active.
                launch { observeShowRefuseDialog(this@TicketDetailFragment) }
            }
        }

        // Runs on every onViewCreated, so a recreated view fetches the ticket again.
        loadTicket()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun loadTicket() {
        // Opened from the list, or from a notification that asks for the actions, a pending
        // ticket can be accepted or refused here.
        val extras = requireActivity().intent.extras
        // Only an activity started with KEY_BUNDLE_TO_TICKET_DETAIL counts as opened by
        // notification. For example, no extras gives showActions true. The extra with SHOW_ACTIONS
        // true, as StartAppFragment sends it, also gives true, and so does the extra with
        // SHOW_ACTIONS missing. Only an explicit false hides the actions.
        val openedByNotification = extras?.containsKey(TicketActivity.KEY_BUNDLE_TO_TICKET_DETAIL) == true
        val showActions = !openedByNotification ||
            extras?.getBoolean(TicketActivity.KEY_BUNDLE_TICKET_DETAIL_SHOW_ACTIONS, true) == true
        // Connectivity is sampled once here and passed to the view model with the ticket id.
        viewModel.loadTicket(ticketId, AndroidUtils.checkIsOnline(requireContext()), showActions)
    }

    private fun setUpToolbar() {
        val toolbar = binding.includeToolbar.toolbarSolnevik
        toolbar.title = getString(R.string.ticket_detail_title)
        (requireActivity() as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setUpMenu() {
        val menuHost: MenuHost = requireActivity()
        // The provider is tied to the view lifecycle and active from RESUMED. It is removed with
        // the view, so it is not added twice when the view is recreated.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_ticket_detail, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The item with id menu_tickets_item_search starts the delete flow.
                    R.id.menu_tickets_item_search -> {
                        askToDeleteTicket()
                        true
                    }
                    // The up arrow is handled as a back press, so it follows the same back stack
                    // as system back.
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpView() = with(binding) {
        containerError.buttonTryAgain.setOnClickListener { loadTicket() }
        // Accept is blocked offline here. Refuse goes to the permission check first and checks
        // connectivity only when the reason is sent.
        containerTicketDetails.includeButtons.buttonAccept.setOnClickListener {
            if (AndroidUtils.checkIsOnline(requireContext())) {
                viewModel.canUserAcceptTicket()
            } else {
                showMessage(getString(R.string.ticket_list_accept_offline_error))
            }
        }
        containerTicketDetails.includeButtons.buttonRefuse.setOnClickListener {
            viewModel.canUserRefuseTicket()
        }
        containerTicketDetails.imageCopyRequestedEmail.setOnClickListener {
            val email = containerTicketDetails.textRequestedEmailInfo.text
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("email", email))
        }
    }

    private fun askToDeleteTicket() {
        val ticket = viewModel.ticket
        // The checks run in order: ticket loaded, device online, then an account found by the
        // ticket's accountId that passes AccessLevel.canRefuseOrDeleteTicket. Deletion happens
        // only from the confirm dialog's positive button.
        when {
            ticket == null -> showMessage(getString(R.string.ticket_detail_delete_deny_need_loading))
            !AndroidUtils.checkIsOnline(requireContext()) ->
                showMessage(getString(R.string.ticket_detail_delete_offline_error))
            else -> {
                val account = AccountsLocalRepository().findWithRemoteId(ticket.accountId)
                if (account == null || !AccessLevel.canRefuseOrDeleteTicket(account)) {
                    showMessage(getString(R.string.ticket_detail_delete_deny_member))
                } else {
                    InformationAlertDialog(
                        title = getString(R.string.ticket_detail_confirm_delete),
                        message = getString(R.string.ticket_detail_delete_confirm_message),
                        positiveButtonMsg = getString(R.string.ticket_detail_confirm_delete),
                        positiveButtonAction = { viewModel.deleteTicket() },
                        labelOfCancelButton = getString(R.string.cancel)
                    ).show(childFragmentManager, "askDeleteTicket")
                }
            }
        }
    }

    fun showLoading(show: Boolean, message: String = getString(R.string.dialog_refuse_ticket_reason_loading_title)) {
        if (show) {
            // A second show while the dialog is up does nothing, so its message is not applied.
            if (loadingDialog == null) {
                loadingDialog = LoadingBlockScreenDialog(msg = message)
                    .also { it.show(childFragmentManager, "ticketDetailLoading") }
            }
        } else {
            // dismissAllowingStateLoss lets hiding work even after the state was saved. Clearing
            // the field lets the next show create a fresh dialog.
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    fun showMessage(message: String) {
        // Each call shows a new dialog under the same tag.
        InformationAlertDialog(getString(R.string.warning), message)
            .show(childFragmentManager, "ticketDetailMessage")
    }
}
