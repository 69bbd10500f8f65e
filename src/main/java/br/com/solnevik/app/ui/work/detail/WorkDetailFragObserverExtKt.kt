/*
 * Binds WorkDetailViewModel LiveData to the work detail screen's view bindings through extension
 * functions on WorkDetailFragment, each registering observers tied to viewLifecycleOwner for one
 * section: header and footer, complement, instruction, contact, responsible users and ticket
 * information. Most observers copy the emitted value into a view's text or visibility. Phone
 * values that differ from the empty placeholder are shown as blue, underlined HTML, and the
 * placeholder itself is shown in gray. On every work status emission the footer's status button is
 * rebuilt and then styled for that status, and its taps go back to the view model. The ticket
 * section picks one sub-panel from a status value, binds a NetworkTicket on success and reports
 * failures to BugMonitor.
 */
package br.com.solnevik.app.ui.work.detail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ContainerWorkTicketInfoBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailComplementBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailContactBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailFooterBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailHeaderBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailInstructionBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailResponsibleBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkTicketInfoBinding
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.dialog.PhoneActionDialog
import br.com.solnevik.app.ui.formfill.detail.FormFillDetailViewModel.StatusAnimation
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.WorkStatusToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.ui.utils.fromHtml
import br.com.solnevik.app.ui.work.detail.WorkDetailViewModel.TicketInformationStatus
import br.com.solnevik.app.ui.work.detail.adapter.WorkDetailUserImageAdapter
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.remote.entity.ticket.NetworkTicket

import com.google.android.material.button.MaterialButton

/**
 * Span count of the responsible-users grid. With 10 users the grid lays out a row of 7, then a row
 * of 3.
 */
const val MAXIMUM_PHOTO_USER_IN_GRID = 7
/**
 * Used as the length threshold for the email copy icons. A 4-character email shows the icon and a
 * 3-character one does not.
 */
const val MINIMUM_LENGTH_PHONE = 3
/**
 * Message sent to BugMonitor when the ticket status is ErrorResponseNull.
 */
const val TICKET_ERROR_RESPONSE_NULL = "Não foi encontrado chamado na busca."
/**
 * Fallback length for a null email, so the length comparison always has a number to compare.
 */
const val ZERO = 0

private fun ContentWorkDetailHeaderBinding.setCurrentStatusOnWork(status: WorkStatus) {
    // The label and the icon are both looked up in WorkStatusToShow from the same status, so they
    // cannot disagree.
    val currentStatus = WorkStatusToShow.showStatusFromWorkToResourceStringId(status)
    textViewWorkDetailWorkStatus.text = root.resources.getText(currentStatus)
    imageViewWorkDetailWorkStatus.setImageResource(WorkStatusToShow.showIconStatusFromWorkToResourceId(status))
}

private fun ContentWorkDetailFooterBinding.configButtonNewFormFillFromStatus(status: WorkStatus) {
    // The new-form-fill button is shown only while the work is STARTED. Every other status hides
    // it.
    buttonWorkDetailNewFormFill.isVisible = status == WorkStatus.STARTED
}

// Replaces the status button at position 0 of the footer with a new one
private fun ContentWorkDetailFooterBinding.createChangeStatusButtonFromWorkStatus(
    workId: Int,
    status: WorkStatus,
    model: WorkDetailViewModel
): MaterialButton {
    // Removes the previous status button before the new one is added, so repeated status emissions
    // never stack buttons. This assumes index 0 of the footer holds the old status button.
    containerFooter.removeViewAt(0)
    // Only NOT_STARTED gets the first style. Every other status gets Material's outlined button
    // style, which the FINISHED branch of configButtonChangeStatus later recolors.
    val buttonLayer1 = MaterialButton(
        this.root.context,
        null,
        // raw style attribute of the app theme for the filled button
        if (status == WorkStatus.NOT_STARTED) 2130969422 else com.google.android.material.R.attr.materialButtonOutlinedStyle
    ).also {
        // Weight 1.0 gives the button a share of the footer LinearLayout's spare space alongside
        // its siblings.
        val containerLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        val resources = this.root.context.resources
        // Only the left margin is set, and it reuses the button_padding dimension that also sets
        // the inner padding.
        containerLayoutParams.setMargins(
            resources.getDimension(R.dimen.button_padding).toInt(),
            0,
            0,
            0
        )
        // getDimensionPixelOffset truncates to whole pixels. The same value is used as padding on
        // all four sides.
        val buttonPadding = resources.getDimensionPixelOffset(R.dimen.button_padding)
        it.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        it.layoutParams = containerLayoutParams
        it.minHeight = this.root.resources.getDimension(R.dimen.button_min_height).toInt()
        // Every rebuilt button reuses this id, so a lookup by button_workDetail_changeStatus
        // always finds the current one.
        it.id = R.id.button_workDetail_changeStatus
        it.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        it.isAllCaps = false
        // Letter spacing is stored as a float dimension resource. It is read raw into a
        // TypedValue, with references resolved, and taken as outValue.float instead of going
        // through getDimension.
        val outValue = TypedValue()
        resources.getValue(
            R.dimen.button_letter_spacing,
            outValue,
            true
        )
        it.letterSpacing = outValue.float
        // The listener captures workId, so a tap asks the view model to change the status of the
        // work this footer was built for.
        it.setOnClickListener {
            model.tapChangeWorkStatus(workId)
        }
    }
    // Inserted at index 0, the slot freed above, so the button keeps its place at the start of the
    // footer.
    this.containerFooter.addView(buttonLayer1, 0)
    return buttonLayer1
}

/**
 * Runs on a freshly built button each time. The orange tint set for FINISHED and the GONE set for
 * REVIEWED or CANCELED therefore never carry over to a later status.
 */
private fun MaterialButton.configButtonChangeStatus(status: WorkStatus) {
    val resources = this.resources
    when (status) {
        WorkStatus.NOT_STARTED -> {
            this.text = resources.getText(R.string.btn_charge_status_work_start)
            this.setIconResource(R.drawable.ic_baseline_post_add_24)
        }
        WorkStatus.STARTED -> {
            this.text = resources.getText(R.string.finish)
            this.setIconResource(R.drawable.ic_baseline_task_alt_24)
        }
        WorkStatus.FINISHED -> {
            this.text = resources.getText(R.string.reactivate)
            this.setIconResource(R.drawable.ic_forward_media)
            // Stroke, text, icon tint and ripple all use orange_prod, so the outlined reactivate
            // button shows in a single color.
            val activeColor =
                ColorStateList.valueOf(resources.getColor(R.color.orange_prod, null))
            this.strokeColor = activeColor
            this.setTextColor(activeColor)
            this.setIconTintResource(R.color.orange_prod)
            this.rippleColor = activeColor
        }
        WorkStatus.REVIEWED -> this.visibility = View.GONE
        WorkStatus.CANCELED -> this.visibility = View.GONE
    }
}

fun WorkDetailFragment.setUpObserverHeader(
    contentHeader: ContentWorkDetailHeaderBinding,
    contentFooter: ContentWorkDetailFooterBinding,
    viewModel: WorkDetailViewModel,
    workId: Int
) {
    viewModel.workName.observe(viewLifecycleOwner) { name ->
        contentHeader.textViewWorkDetailWorkName.text = name
    }
    viewModel.workName.observe(viewLifecycleOwner) { name ->
        contentHeader.textViewWorkDetailWorkName.text = name
    }
    // The header status and the new-form-fill button follow the same emitted status. The
    // change-status button is created first and only then configured, because configuration needs
    // the new instance.
    viewModel.workStatus.observe(viewLifecycleOwner) { status ->
        contentHeader.setCurrentStatusOnWork(status)
        contentFooter.configButtonNewFormFillFromStatus(status)
        val button =
            contentFooter.createChangeStatusButtonFromWorkStatus(workId, status, viewModel)
        button.configButtonChangeStatus(status)
    }
    viewModel.workFinishOption.observe(viewLifecycleOwner) { finishOption ->
        contentHeader.textViewWorkDetailWorkFinish.text = finishOption
    }
    // A null emission is ignored, leaving the finish-type container at whatever visibility it last
    // had.
    viewModel.showWorkFinishOption.observe(viewLifecycleOwner) { showFinishOption ->
        if (showFinishOption == null) return@observe
        contentHeader.containerWorkDetailWorkFinishType.isVisible = showFinishOption
    }
    viewModel.workFillGoal.observe(viewLifecycleOwner) { fillGoal ->
        contentHeader.textViewWorkDetailFillGoal.text = FormatterToShow.formatFillGoal(resources, fillGoal)
        // The form-fill list button appears only once at least one fill exists: quantityFill 0
        // hides it and 1 shows it.
        contentHeader.buttonWorkDetailShowListFormFill.isVisible = (fillGoal.quantityFill > 0)
    }
    viewModel.showButtonOfflineNotSyncedFillGoal.observe(viewLifecycleOwner) { show ->
        contentHeader.buttonWorkDetailOfflineNotSyncFillGoal.isVisible = show
    }
    viewModel.showExportButton.observe(viewLifecycleOwner) { show ->
        contentFooter.buttonWorkDetailExport.isVisible = show
    }
}

fun WorkDetailFragment.setUpObserverMoreInformation(
    content: ContentWorkDetailComplementBinding,
    viewModel: WorkDetailViewModel
) {
    viewModel.workAccountName.observe(viewLifecycleOwner) { username ->
        content.textViewWorkDetailAccountName.text = username
    }
    viewModel.workProjectName.observe(viewLifecycleOwner) { projectName ->
        content.textViewWorkDetailProjectName.text = projectName
    }
    viewModel.fillGoal.observe(viewLifecycleOwner) { goal ->
        content.textViewWorkDetailGoal.text = goal
    }
}

fun WorkDetailFragment.setUpObserverInstruction(
    content: ContentWorkDetailInstructionBinding,
    viewModel: WorkDetailViewModel
) {
    viewModel.workFormName.observe(viewLifecycleOwner) { formName ->
        content.includeWorkDetailDescription.textViewWorkDetailFormName.text = formName
    }
    viewModel.workInstructionToResponsible.observe(viewLifecycleOwner) { instructionResponsible ->
        content.includeWorkDetailDescription.textViewWorkDetailWorkInstructionOfResponsible.text =
            instructionResponsible
    }
    viewModel.workCustomerPlaceName.observe(viewLifecycleOwner) { customerPlaceName ->
        content.includeContentWorkDetailPlace.textViewWorkDetailCompanyName.text =
            customerPlaceName
    }
    viewModel.workCustomerCompanyName.observe(viewLifecycleOwner) { customerCompanyName ->
        content.includeContentWorkDetailPlace.textViewWorkDetailBrand.text = customerCompanyName
    }
    viewModel.workCustomerPlaceAddress.observe(viewLifecycleOwner) { customerPlaceAddress ->
        content.includeContentWorkDetailPlace.textViewWorkDetailWorkAddress.text =
            customerPlaceAddress
        // The navigate button shows only when the address differs from what
        // defaultDisplayOfStringEmpty yields for an empty string, so a missing address offers no
        // navigation.
        content.includeContentWorkDetailPlace.buttonWorkDetailPlaceNavigate.isVisible =
            (customerPlaceAddress != "".defaultDisplayOfStringEmpty())
    }
    viewModel.workCustomerPlaceInformation.observe(viewLifecycleOwner) { customerPlaceInformation ->
        content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlaceMoreInformation.text =
            customerPlaceInformation
    }
    viewModel.workCustomerEmail.observe(viewLifecycleOwner) { customerEmail ->
        content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlaceEmail.text =
            customerEmail
        // A null email counts as length ZERO and hides the copy icon. Otherwise the icon needs
        // more than MINIMUM_LENGTH_PHONE characters.
        content.includeContentWorkDetailPlace.imageViewWorkDetailCopyEmail.isVisible =
            (customerEmail?.length ?: ZERO) > MINIMUM_LENGTH_PHONE
    }
    viewModel.workCustomerPhone.observe(viewLifecycleOwner) { customerPhone ->
        content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.text =
            if (customerPhone != "".defaultDisplayOfStringEmpty()) {
                content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.setTextColor(
                    requireContext().getColor(R.color.assist_link_blue)
                )
                val underlined = requireContext().getString(R.string.text_underlined_value)
                String.format(underlined, customerPhone).fromHtml()
            } else {
                content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.setTextColor(
                    requireContext().getColor(R.color.gray_prod)
                )
                customerPhone
            }
    }
    viewModel.placeFormattedToOpenMap.observe(viewLifecycleOwner) { address ->
        if (address != null) {
            openMap(address)
            viewModel.cleanLiveDataFlow()
        }
    }
    viewModel.workStartTime.observe(viewLifecycleOwner) { workStartTime ->
        content.includeContentWorkDetailWhen.textViewWorkDetailStartDate.text = workStartTime
    }
    viewModel.workFinishTime.observe(viewLifecycleOwner) { workFinishTime ->
        content.includeContentWorkDetailWhen.textViewWorkDetailEndDate.text = workFinishTime
    }
}

fun WorkDetailFragment.setUpObserverContact(
    content: ContentWorkDetailContactBinding,
    viewModel: WorkDetailViewModel
) {
    viewModel.workContactName.observe(viewLifecycleOwner) { contactName ->
        content.textViewWorkDetailContactName.text = contactName
    }
    viewModel.workContactPhone.observe(viewLifecycleOwner) { contactPhone ->
        content.textViewWorkDetailContactPhone.text =
            if (contactPhone != "".defaultDisplayOfStringEmpty()) {
                content.textViewWorkDetailContactPhone.setTextColor(
                    requireContext().getColor(R.color.assist_link_blue)
                )
                val underlined = requireContext().getString(R.string.text_underlined_value)
                String.format(underlined, contactPhone).fromHtml()
            } else {
                content.textViewWorkDetailContactPhone.setTextColor(
                    requireContext().getColor(R.color.gray_prod)
                )
                contactPhone
            }
    }
    viewModel.workContactEmail.observe(viewLifecycleOwner) { contactEmail ->
        content.textViewWorkDetailContactEmail.text = contactEmail
        // A null email counts as length ZERO and hides the copy icon. Otherwise the icon needs
        // more than MINIMUM_LENGTH_PHONE characters.
        content.imageViewWorkDetailContactCopyEmail.isVisible =
            (contactEmail?.length ?: ZERO) > MINIMUM_LENGTH_PHONE
    }
    // Visibility and checked state come from separate LiveData, so the checkbox can be hidden
    // while still holding a checked value.
    viewModel.allowCheckNotifyContact.observe(viewLifecycleOwner) { checkNotifyContact ->
        content.checkBoxWorkDetailNotifyContact.isVisible = checkNotifyContact
    }
    viewModel.notifyContactIsChecked.observe(viewLifecycleOwner) { isChecked ->
        content.checkBoxWorkDetailNotifyContact.isChecked = isChecked
    }
}

fun WorkDetailFragment.setUpObserverResponsible(
    content: ContentWorkDetailResponsibleBinding,
    viewModel: WorkDetailViewModel
) {
    viewModel.users.observe(viewLifecycleOwner) { users ->
        val adapter = WorkDetailUserImageAdapter(users)
        val layoutManager = GridLayoutManager(requireContext(), MAXIMUM_PHOTO_USER_IN_GRID)
        content.recyclerViewWorkDetailsResponsible.also {
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // which skips relayout of the grid container.
            it.setHasFixedSize(true)
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
    }
}

fun WorkDetailFragment.setUpObserverTicketInformation(
    content: ContainerWorkTicketInfoBinding,
    viewModel: WorkDetailViewModel,
    workId: Int
) {
    viewModel.ticketInformationStatus.observe(viewLifecycleOwner) { status ->
        handleTicketLayoutVisibility(content, status)

        // setOnClickListener replaces the previous listener, so reassigning it on every emission
        // does not pile up handlers.
        content.workCreateOrUpdateTicketError.buttonTryAgain.setOnClickListener {
            viewModel.loadInfoInView(
                workId,
                AndroidUtils.checkIsOnline(requireContext()),
                StatusAnimation.NoChange
            )
        }

        content.workCreateOrUpdateTicketErrorNoInternet.buttonTryAgain.setOnClickListener {
            viewModel.loadInfoInView(
                workId,
                AndroidUtils.checkIsOnline(requireContext()),
                StatusAnimation.NoChange
            )
        }
        // The no-internet message is reassigned from error_no_internet on every emission, whatever
        // the status.
        content.workCreateOrUpdateTicketErrorNoInternet.textViewNoInternetMsg.text =
            requireContext().getString(R.string.error_no_internet)

        when (status) {
            // null and Loading need no extra work beyond the visibility switch above.
            null, TicketInformationStatus.Loading -> Unit
            is TicketInformationStatus.Success -> {
                bindTicketInformation(
                    content.workCreateOrUpdateTicketInformation,
                    status.networkTicket,
                    childFragmentManager
                )
            }
            // The null-response case has no exception of its own, so a fixed message is reported
            // instead.
            TicketInformationStatus.ErrorResponseNull -> BugMonitor.reportStackTrace(
                TICKET_ERROR_RESPONSE_NULL
            )
            is TicketInformationStatus.ErrorInternet -> BugMonitor.reportStackTrace(status.error)
        }
    }
}

fun bindTicketInformation(
    content: ContentWorkTicketInfoBinding,
    networkTicket: NetworkTicket,
    fragmentManager: FragmentManager
) {
    // The context comes from the binding's root view, so this function needs no fragment and can
    // bind any ContentWorkTicketInfoBinding.
    val context = content.root.context
    // Number and title are joined with a leading hash: ticketNumber 42 and title Leak give "#42
    // Leak".
    content.textTicketTitle.text =
        "#" + networkTicket.ticketNumber + " " + networkTicket.title
    content.textRequestNameData.text =
        networkTicket.authorName.defaultDisplayOfStringEmpty()
    content.textDescriptionData.text =
        networkTicket.description.defaultDisplayOfStringEmpty()
    content.textCategoryData.text =
        networkTicket.ticketCategoryName.defaultDisplayOfStringEmpty()
    content.textInfoData.text = networkTicket.details.defaultDisplayOfStringEmpty()
    // Any attachments show the single attached label, whatever their count. No attachments shows
    // the empty placeholder.
    content.textAttachedImageData.text = if (networkTicket.attachments.isEmpty()) {
        "".defaultDisplayOfStringEmpty()
    } else {
        context.getString(R.string.attached)
    }

    // Both sides go through defaultDisplayOfStringEmpty, so the phone is compared in the same
    // normalized form as the placeholder.
    content.textRequestPhoneData.text =
        if (networkTicket.authorPhone.defaultDisplayOfStringEmpty().equals(
                "".defaultDisplayOfStringEmpty()
            )
        ) {
            content.textRequestPhoneData.setTextColor(
                (context.getColor(R.color.gray_prod))
            )
            networkTicket.authorPhone.defaultDisplayOfStringEmpty()
        } else {
            content.textRequestPhoneData.setTextColor(
                (context.getColor(R.color.assist_link_blue))
            )
            val underlined = context.getString(R.string.text_underlined_value)
            String.format(
                underlined,
                networkTicket.authorPhone.defaultDisplayOfStringEmpty()
            ).fromHtml()
        }

    // The listener reads the TextView's current text. toString drops the underline spans, so the
    // dialog gets the plain phone number.
    content.textRequestPhoneData.setOnClickListener {
        // Taps on the placeholder do nothing. Only a real number opens PhoneActionDialog, shown
        // with an empty tag.
        if (content.textRequestPhoneData.text.toString() != "".defaultDisplayOfStringEmpty()) {
            val phoneActionDialog =
                PhoneActionDialog(content.textRequestPhoneData.text.toString())
            phoneActionDialog.show(fragmentManager, "")
        }
    }

    // Tapping the button container opens the ticket detail for this ticket's id.
    content.containerButton.setOnClickListener {
        goToTicketDetail(
            context = context,
            id = networkTicket.id
        )
    }
}

private fun goToTicketDetail(context: Context, id: Int) {
    val ticketIntent = Intent(
        context,
        TicketActivity::class.java
    ).apply {
        // The id travels under the key ToTicketDetail, which TicketActivity must read with the
        // same key.
        putExtra("ToTicketDetail", id)
    }
    context.startActivity(ticketIntent)
}

private fun handleTicketLayoutVisibility(
    binding: ContainerWorkTicketInfoBinding,
    status: WorkDetailViewModel.TicketInformationStatus?
) {
    // A null status hides the whole ticket container, so a work with no ticket information shows
    // no ticket section.
    binding.root.visibility = if (status == null) View.GONE else View.VISIBLE
    // For each status handled here, only its matching panel is visible and the other three are
    // GONE. For example, Success shows the information panel and hides loading and both error
    // panels.
    binding.workCreateOrUpdateTicketLoading.root.visibility =
        if (status is WorkDetailViewModel.TicketInformationStatus.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    binding.workCreateOrUpdateTicketInformation.root.visibility =
        if (status is WorkDetailViewModel.TicketInformationStatus.Success) {
            View.VISIBLE
        } else {
            View.GONE
        }
    binding.workCreateOrUpdateTicketError.root.visibility =
        if (status is WorkDetailViewModel.TicketInformationStatus.ErrorResponseNull) {
            View.VISIBLE
        } else {
            View.GONE
        }
    binding.workCreateOrUpdateTicketErrorNoInternet.root.visibility =
        if (status is WorkDetailViewModel.TicketInformationStatus.ErrorInternet) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
