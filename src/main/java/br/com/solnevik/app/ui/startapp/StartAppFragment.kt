package br.com.solnevik.app.ui.startapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.ui.intro.Intro
import br.com.jalvanex.formapp_android.databinding.FragmentStartAppBinding
import br.com.solnevik.app.database.sharedpreferences.WorksFilterSharedPref
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.repository.PreferencesInAppStorage
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * First destination of nav_start_app_graph. It reads why the app was opened (push with a ticket,
 * deep link or a plain launch) and routes where StartAppViewModel decides.
 */
class StartAppFragment : Fragment() {

    private var _binding: FragmentStartAppBinding? = null

    private val viewModel: StartAppViewModel by viewModels {
        viewModelFactory {
            StartAppViewModel(
                preferencesStorage = PreferencesInAppStorage(ProviderDatabase(requireContext().applicationContext)),
                workFilter = WorksFilterSharedPref(
                    requireContext().getSharedPreferences("WorksFilterTable", Context.MODE_PRIVATE),
                    Gson()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartAppBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.provideTypeScreenToOpen.collect { navigationTo ->
                    openScreen(navigationTo)
                }
            }
        }

        // Only the first creation decides; a recreated screen keeps where it already went.
        if (savedInstanceState == null) {
            viewModel.initApp(readStartAppNavigation())
        }
    }

    /**
     * A push opened while the app was in background brings its data as extras ("ticket_id" as
     * text); a link brings its uri as the intent data.
     */
    private fun readStartAppNavigation(): StartAppNavigation {
        val intent = requireActivity().intent
        val ticketId = intent?.extras?.get(KEY_TICKET_ID)?.toString()?.toIntOrNull()

        return when {
            ticketId != null && ticketId != TicketActivity.INVALID_TICKET_ID ->
                StartAppNavigation.OpenByTicketNotification(ticketId)

            intent?.data != null -> StartAppNavigation.OpenByDeepLink

            else -> StartAppNavigation.OpenDefault
        }
    }

    private fun openScreen(navigationTo: NavigationTo) {
        when (navigationTo) {
            NavigationTo.Idle -> return

            NavigationTo.OpenIntro -> {
                // Sign-up is placed under the intro, so finishing the slides lands on it.
                openSignUp()
                startActivity(Intent(requireContext(), Intro::class.java))
            }

            NavigationTo.OpenSignUp -> openSignUp()

            NavigationTo.OpenHomeApp -> startActivity(homeIntent())

            is NavigationTo.OpenTicketDetail -> {
                val ticketIntent = Intent(requireContext(), TicketActivity::class.java).apply {
                    putExtra(TicketActivity.KEY_BUNDLE_TO_TICKET_DETAIL, navigationTo.ticketId)
                    putExtra(TicketActivity.KEY_BUNDLE_TICKET_DETAIL_SHOW_ACTIONS, true)
                }
                // Home goes under the ticket, so back from the detail returns to the work list.
                requireActivity().startActivities(arrayOf(homeIntent(), ticketIntent))
            }
        }
        viewModel.resetObjectScreenToOpen()
    }

    private fun openSignUp() {
        findNavController().navigate(StartAppFragmentDirections.actionSplashFragmentToSignUpFragment())
    }

    private fun homeIntent() = Intent(requireContext(), WorkListActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val KEY_TICKET_ID = "ticket_id"
    }
}
