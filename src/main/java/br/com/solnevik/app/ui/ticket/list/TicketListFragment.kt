package br.com.solnevik.app.ui.ticket.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentTicketListBinding
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.ticket.utils.openNewWorkFromAcceptedTicket
import br.com.solnevik.app.ui.ticket.utils.showRefuseTicketDialog
import br.com.solnevik.app.ui.utils.payloadRemoteTicketRepository
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.app.usecase.ticket.AcceptTicketUseCase
import br.com.solnevik.app.usecase.ticket.CanUserRefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.RefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.status.AcceptTicketStatus
import br.com.solnevik.app.usecase.ticket.status.RefuseTicketStatus
import br.com.solnevik.app.usecase.ticket.status.ShowDialogToRefuseTicketStatus
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.repository.TicketRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Pending tickets of the user's accounts, searchable. A ticket can be opened, accepted (which
 * starts the new-work wizard linked to it) or refused with a reason.
 */
class TicketListFragment : Fragment(R.layout.fragment_ticket_list) {

    private var _binding: FragmentTicketListBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: TicketListViewModel
    private lateinit var mAdapter: TicketListAdapter
    private var loadJob: Job? = null
    private var loadingDialog: LoadingBlockScreenDialog? = null
    private var isSearch = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ticketListDataSource = TicketListDataSource(TicketRepository(payloadRemoteTicketRepository()))
        viewModel = ViewModelProvider(
            this,
            viewModelFactory {
                TicketListViewModel(
                    AcceptTicketUseCase(AccountsLocalRepository(), ResourcePlacesLocalRepository()),
                    RefuseTicketUseCase(ticketListDataSource),
                    CanUserRefuseTicketUseCase(AccountsLocalRepository()),
                    ticketListDataSource
                )
            }
        )[TicketListViewModel::class.java]

        setUpToolbar()
        setUpMenu()
        setUpList()
        setUpObservers()
        loadTickets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpToolbar() {
        val toolbar = binding.includeToolbar.toolbarSolnevik
        toolbar.title = getString(R.string.ticket_list_title)
        (requireActivity() as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setUpMenu() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_tickets, menu)
                (menu.findItem(R.id.menu_tickets_item_search)?.actionView as? SearchView)?.apply {
                    queryHint = getString(R.string.ticket_list_search_hint)
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean = false

                        override fun onQueryTextChange(newText: String?): Boolean {
                            isSearch = !newText.isNullOrBlank()
                            viewModel.updateSearchText(newText?.trim().orEmpty())
                            loadTickets()
                            return false
                        }
                    })
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpList() {
        mAdapter = TicketListAdapter(
            onClickTicket = { ticket ->
                if (AndroidUtils.checkIsOnline(requireContext())) {
                    findNavController().navigate(
                        TicketListFragmentDirections.actionTicketListToTicketDetailFragment(ticket.id)
                    )
                } else {
                    showMessage(getString(R.string.ticket_list_click_item_no_internet))
                }
            },
            onAcceptTicket = { ticket ->
                if (AndroidUtils.checkIsOnline(requireContext())) {
                    viewModel.canUserAcceptTicket(ticket)
                } else {
                    showMessage(getString(R.string.ticket_list_accept_offline_error))
                }
            },
            onRefuseTicket = { ticket -> viewModel.canUserRefuseTicket(ticket) }
        )

        binding.recyclerViewTicket.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewTicket.adapter = mAdapter

        binding.swipeRefreshListTicket.setOnRefreshListener { loadTickets() }
        binding.containerError.buttonTryAgain.setOnClickListener { loadTickets() }
        binding.containerNoInternet.buttonTryAgain.setOnClickListener { loadTickets() }

        mAdapter.addLoadStateListener { loadState ->
            val binding = _binding ?: return@addLoadStateListener
            val refresh = loadState.source.refresh
            binding.swipeRefreshListTicket.isRefreshing = refresh is LoadState.Loading
            binding.containerError.root.visibility =
                if (refresh is LoadState.Error) View.VISIBLE else View.GONE
            binding.containerEmptyResult.root.visibility =
                if (refresh is LoadState.NotLoading && mAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun loadTickets() {
        val binding = _binding ?: return
        loadJob?.cancel()
        if (!AndroidUtils.checkIsOnline(requireContext())) {
            binding.containerNoInternet.root.visibility = View.VISIBLE
            binding.swipeRefreshListTicket.isRefreshing = false
            return
        }
        binding.containerNoInternet.root.visibility = View.GONE
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadTickets().collectLatest { mAdapter.submitData(it) }
        }
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.acceptTicketStatus.collect { status ->
                        when (status) {
                            AcceptTicketStatus.Idle -> Unit
                            is AcceptTicketStatus.Success -> {
                                viewModel.clearStates()
                                openNewWorkFromAcceptedTicket(status)
                            }
                            AcceptTicketStatus.ErrorResourceNotExist -> {
                                viewModel.clearStates()
                                showMessage(getString(R.string.ticket_list_accept_not_resource_error))
                            }
                            AcceptTicketStatus.DenyByRoleOrPermission -> {
                                viewModel.clearStates()
                                showMessage(getString(R.string.ticket_list_accept_deny_member))
                            }
                        }
                    }
                }
                launch {
                    viewModel.showRefuseDialogState.collect { status ->
                        when (status) {
                            ShowDialogToRefuseTicketStatus.Idle -> Unit
                            is ShowDialogToRefuseTicketStatus.Success -> {
                                viewModel.clearStates()
                                showRefuseTicketDialog { reason ->
                                    if (AndroidUtils.checkIsOnline(requireContext())) {
                                        viewModel.refuseTicket(status.networkTicket, reason)
                                    } else {
                                        showMessage(getString(R.string.dialog_refuse_ticket_reason_offline_error))
                                    }
                                }
                            }
                            ShowDialogToRefuseTicketStatus.DenyByMemberRole -> {
                                viewModel.clearStates()
                                showMessage(getString(R.string.ticket_list_refuse_deny_member))
                            }
                        }
                    }
                }
                launch {
                    viewModel.refuseTicketStatus.collect { status ->
                        when (status) {
                            RefuseTicketStatus.Idle -> Unit
                            RefuseTicketStatus.Loading -> showLoading(true)
                            RefuseTicketStatus.Success -> {
                                showLoading(false)
                                viewModel.clearStates()
                                Toast.makeText(
                                    requireContext(),
                                    R.string.ticket_list_refused_confirm_message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                loadTickets()
                            }
                            is RefuseTicketStatus.Error -> {
                                showLoading(false)
                                viewModel.clearStates()
                                showMessage(status.error)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingBlockScreenDialog(
                    msg = getString(R.string.dialog_refuse_ticket_reason_loading_title)
                ).also { it.show(childFragmentManager, "refuseTicketLoading") }
            }
        } else {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    private fun showMessage(message: String) {
        InformationAlertDialog(getString(R.string.warning), message)
            .show(childFragmentManager, "ticketListMessage")
    }
}
