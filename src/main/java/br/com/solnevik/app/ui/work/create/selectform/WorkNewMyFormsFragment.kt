package br.com.solnevik.app.ui.work.create.selectform

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.ui.work.create.WorkNewActivity
import br.com.jalvanex.formapp_android.databinding.FragmentWorkNewMyFormsBinding
import br.com.solnevik.app.ui.resource.listplacecustomer.ResourcePlaceCustomerActivity
import br.com.solnevik.app.ui.ticket.InfoTicketParcelable
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.app.ui.work.create.selectform.adapter.WorkNewSelectFormAdapter
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity

/**
 * First tab of the new-work wizard: the active forms of each account the user may create works
 * in. Picking a form goes on to choose where the work happens, or straight to the work details
 * when the wizard was opened for a known register (a ticket or a customer/place/equipment).
 */
class WorkNewMyFormsFragment : Fragment() {

    private var _binding: FragmentWorkNewMyFormsBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: WorkNewMyFormsViewModel
    private lateinit var mAdapter: WorkNewSelectFormAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkNewMyFormsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory { WorkNewMyFormsViewModel(WorkNewMyFormsDataSource()) }
        )[WorkNewMyFormsViewModel::class.java]

        mAdapter = WorkNewSelectFormAdapter { formId -> openNextStep(formId) }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter

        binding.refresh.setOnRefreshListener { viewModel.fetchListToShow() }

        viewModel.flatList.observe(viewLifecycleOwner) { list ->
            binding.refresh.isRefreshing = false
            mAdapter.setList(list)
        }

        binding.refresh.isRefreshing = true
        viewModel.fetchListToShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openNextStep(formId: Int) {
        val extras = requireActivity().intent.extras
        val ticketData = readTicketData()
        val resourceId = extras?.getInt(WorkNewActivity.KEY_BUNDLE_RESOURCE_ID, 0) ?: 0

        // A ticket or a register already says where the work happens, so the place step is
        // skipped. A ticket whose equipment has no place (-1) still needs the place step.
        val placeId = when {
            ticketData != null && ticketData.resourcePlaceIdToLinkWork > 0 -> ticketData.resourcePlaceIdToLinkWork
            ticketData == null && resourceId > 0 -> resourceId
            else -> 0
        }

        if (placeId > 0) {
            val intent = Intent(requireActivity(), WorkCreateOrUpdateActivity::class.java)
            intent.putExtra(WorkCreateOrUpdateActivity.ARGUMENTS_FORM_ID, formId)
            intent.putExtra(WorkCreateOrUpdateActivity.ARGUMENTS_CUSTOMER_OR_PLACE_ID, placeId)
            ticketData?.let { intent.putExtra(WorkCreateOrUpdateActivity.ARGUMENTS_TICKET_DATA, it) }
            startActivity(intent)
            requireActivity().finish()
        } else {
            val intent = Intent(requireActivity(), ResourcePlaceCustomerActivity::class.java)
            intent.putExtra("form_id", formId)
            ticketData?.let { intent.putExtra(WorkCreateOrUpdateActivity.ARGUMENTS_TICKET_DATA, it) }
            // WorkNewActivity closes itself when this returns OK with "close".
            @Suppress("DEPRECATION")
            requireActivity().startActivityForResult(intent, REQUEST_CODE_RESOURCE_PLACE)
        }
    }

    private fun readTicketData(): InfoTicketParcelable? {
        val intent = requireActivity().intent
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(WorkNewActivity.KEY_BUNDLE_TICKET_DATA, InfoTicketParcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(WorkNewActivity.KEY_BUNDLE_TICKET_DATA) as? InfoTicketParcelable
        }
    }

    companion object {
        private const val REQUEST_CODE_RESOURCE_PLACE = 456

        @JvmStatic
        fun newInstance() = WorkNewMyFormsFragment()
    }
}
