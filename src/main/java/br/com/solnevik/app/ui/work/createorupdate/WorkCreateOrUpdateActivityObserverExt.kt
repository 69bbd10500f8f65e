/*
 * Connects the LiveData of WorkCreateOrUpdateViewModel to the activity's view bindings, so each
 * emission updates a text field, visibility, colour or spinner on screen. The four setObserver
 * functions cover creating, editing, fields shared by both modes, and validation errors.
 * setUpObserverTicketInformation turns the ticket loading status into one visible child layout of
 * the ticket container. On success it fills that layout through bindTicketInformation, which also
 * wires the phone dialog and the link to the ticket detail screen. Each observer uses the activity
 * as its lifecycle owner, so updates arrive only while the activity is active.
 */
package br.com.solnevik.app.ui.work.createorupdate

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentManager
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ContainerAdditionalInformationBinding
import br.com.jalvanex.formapp_android.databinding.ContainerContactInformationBinding
import br.com.jalvanex.formapp_android.databinding.ContainerHowWillBeCarriedOutBinding
import br.com.jalvanex.formapp_android.databinding.ContainerWhatWillBeDoneBinding
import br.com.jalvanex.formapp_android.databinding.ContainerWhenWillBeHeldBinding
import br.com.jalvanex.formapp_android.databinding.ContainerWhereWillBeHeldBinding
import br.com.jalvanex.formapp_android.databinding.ContainerWorkTicketInfoBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkTicketInfoBinding
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.dialog.PhoneActionDialog
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.ui.utils.fromHtml
import br.com.solnevik.remote.entity.ticket.NetworkTicket

/**
 * Message sent to BugMonitor when the ticket status is ErrorResponseNull, so the report carries
 * readable text instead of an exception.
 */
const val TICKET_ERROR_RESPONSE_NULL = "Não foi encontrado chamado na busca."

/**
 * Configurção de observers para o caso de criação de serviço.
 */
internal fun WorkCreateOrUpdateActivity.setObserverToCreate(
    viewModel: WorkCreateOrUpdateViewModel,
    containerHow: ContainerHowWillBeCarriedOutBinding,
    containerWhere: ContainerWhereWillBeHeldBinding,
    containerWhat: ContainerWhatWillBeDoneBinding,
    containerInformation: ContainerAdditionalInformationBinding
) {
    // Each observe call binds to the activity's lifecycle, so LiveData removes these observers
    // when the activity is destroyed and needs no manual cleanup.
    viewModel.formName.observe(this) { formName ->
        containerHow.textViewWorkCreateOrUpdateFormName.text = formName
    }
    // An empty name falls back to a string resource; getText is used rather than getString so any
    // styling in the resource is kept.
    viewModel.customerOrLocalName.observe(this) { name ->
        containerWhere.textViewWorkCreateOrUpdateCustomerOrPlaceName.text =
            when {
                name.isNotEmpty() -> name
                else -> getText(R.string.create_work_customerOrPlace_none)
            }
    }
    // An empty address is shown as the empty-place resource text instead of a blank line.
    viewModel.customerOrLocalAddress.observe(this) { address ->
        containerWhere.textViewWorkCreateOrUpdateCustomerOrPlaceAddress.text =
            when {
                address.isNotEmpty() -> address
                else -> getText(R.string.create_or_update_work_empty_local)
            }
    }
    // Each emission overwrites whatever the user has typed in the work name field.
    viewModel.defaultWorkName.observe(this) { defaultWorkName ->
        containerWhat.textInputLayoutWorkCreateOrUpdateWorkName.editText?.setText(
            defaultWorkName
        )
    }
    // Every emission builds a new adapter, so the spinner always holds exactly the latest project
    // list.
    viewModel.projects.observe(this) { list ->
        createSpinnerProject(containerInformation, list)
    }
    // The non-null assertion throws if the LiveData ever emits null.
    viewModel.intentNextScreen.observe(this) { work ->
        configureAndOpenNextScreen(work!!)
    }
}

/**
 * Configurção de observers para o caso de edição de serviço.
 */
internal fun WorkCreateOrUpdateActivity.setObserverToEdit(
    viewModel: WorkCreateOrUpdateViewModel,
    containerHow: ContainerHowWillBeCarriedOutBinding,
    containerContact: ContainerContactInformationBinding,
    containerInformation: ContainerAdditionalInformationBinding
) {

    // The edit observers write the same contact and detail fields as the default observers in
    // setObserverTInBoth; whichever LiveData emits last decides the text.
    viewModel.editWorkDetail.observe(this) { workDetail ->
        containerHow.textInputLayoutWorkCreateOrUpdateWorkDetail.editText?.setText(
            workDetail
        )
    }
    viewModel.editContactName.observe(this) { name ->
        containerContact.textInputLayoutWorkCreateOrUpdateContactName.editText?.setText(
            name
        )
    }
    viewModel.editContactPhone.observe(this) { phone ->
        containerContact.textInputLayoutWorkCreateOrUpdateContactPhone.editText?.setText(
            phone
        )
    }
    viewModel.editContactEmail.observe(this) { email ->
        containerContact.textInputLayoutWorkCreateOrUpdateContactEmail.editText?.setText(
            email
        )
    }
    viewModel.editFillsGoal.observe(this) { fillsGoal ->
        containerInformation.textInputLayoutWorkCreateOrUpdateFillsGoal.editText?.setText(
            fillsGoal
        )
    }
    viewModel.editProjectWithName.observe(this) { project ->
        containerInformation.spinnerWorkCreateOrUpdate.apply {
            // The search runs only over items already in the spinner's adapter; with no adapter
            // the count is 0 and nothing is selected. The loop does not stop at a match, so with
            // items ["A","B","A"] and project "A" the selection ends on index 2.
            for (index in 0 until (adapter?.count ?: 0)) {
                if (getItemAtPosition(index) == project) {
                    setSelection(index)
                }
            }
        }
    }
    // Any emission closes the screen; the emitted value is ignored.
    viewModel.intentCloseScreen.observe(this) {
        finish()
    }
    viewModel.notifyContactIsChecked.observe(this) { isChecked ->
        containerContact.checkBoxWorkCreateOrUpdateNotifyContact.isChecked =
            isChecked
    }
}

/**
 * Configurção de observers em comum, valem para ambas criação e edição serviço.
 */
internal fun WorkCreateOrUpdateActivity.setObserverTInBoth(
    viewModel: WorkCreateOrUpdateViewModel,
    containerHow: ContainerHowWillBeCarriedOutBinding,
    containerContact: ContainerContactInformationBinding,
    containerWhen: ContainerWhenWillBeHeldBinding
) {

    // These defaults replace the field contents on every emission, including text the user has
    // typed.
    viewModel.defaultContactName.observe(this) { name ->
        containerContact.textInputLayoutWorkCreateOrUpdateContactName.editText?.setText(
            name
        )
    }

    viewModel.defaultContactPhone.observe(this) { phone ->
        containerContact.textInputLayoutWorkCreateOrUpdateContactPhone.editText?.setText(
            phone
        )
    }

    viewModel.defaultContactEmail.observe(this) { email ->
        containerContact.textInputLayoutWorkCreateOrUpdateContactEmail.editText?.setText(
            email
        )
    }

    viewModel.defaultWorkDetail.observe(this) { workDetail ->
        containerHow.textInputLayoutWorkCreateOrUpdateWorkDetail.editText?.setText(
            workDetail
        )
    }

    // A null calendar is passed to the formatter as a null time; the frame and the icon always
    // take opposite visibilities, so exactly one of them is visible.
    viewModel.startTime.observe(this) { calendar ->
        containerWhen.textViewWorkCreateOrUpdateStartTime.text =
            FormatterToShow.getFormattedDateAndHourTextToString(calendar?.time)
        containerWhen.frameWorkCreateOrUpdateRemoteStartTime.visibility =
            if (calendar != null) View.VISIBLE else View.GONE
        containerWhen.imageViewWorkCreateOrUpdateStartTime.visibility =
            if (calendar != null) View.GONE else View.VISIBLE
    }

    // Same rule as the start time: a set end time shows its frame and hides the icon, a null one
    // does the reverse.
    viewModel.endTime.observe(this) { calendar ->
        containerWhen.textViewWorkCreateOrUpdateEndTime.text =
            FormatterToShow.getFormattedDateAndHourTextToString(calendar?.time)
        containerWhen.frameWorkCreateOrUpdateRemoteEndTime.visibility =
            if (calendar != null) View.VISIBLE else View.GONE
        containerWhen.imageViewWorkCreateOrUpdateEndTime.visibility =
            if (calendar != null) View.GONE else View.VISIBLE
    }

    // The auto-fill state is handed to the activity, which decides how the contact container
    // looks.
    viewModel.usedAutoFill.observe(this) { isAutoFillActive ->
        configContainerAutoFillContact(isAutoFillActive)
    }

    // Clickability follows the flag on every emission; the text is turned to black_alpha_32 only
    // when checking is not allowed.
    viewModel.allowCheckNotifyContact.observe(this) { isAllowedCheck ->
        containerContact.checkBoxWorkCreateOrUpdateNotifyContact.isClickable =
            isAllowedCheck
        if(!isAllowedCheck){
            containerContact.checkBoxWorkCreateOrUpdateNotifyContact.setTextColor(
                resources.getColor(
                    R.color.black_alpha_32,
                    null
                )
            )
        }
    }
}

/**
 * Configurção de observers de tratativas de erro.
 */
internal fun WorkCreateOrUpdateActivity.setObserverError(
    viewModel: WorkCreateOrUpdateViewModel,
    containerInformation: ContainerAdditionalInformationBinding,
    containerWhen: ContainerWhenWillBeHeldBinding
) {

    // Field errors for work name, e-mail and phone are handed to activity methods, which own how
    // each error is shown.
    viewModel.errorWorkName.observe(this) { workNameError ->
        setWorkNameError(workNameError)
    }

    viewModel.errorContactEmail.observe(this) { contactEmailError ->
        setContactEmailError(contactEmailError)
    }

    viewModel.errorContactPhone.observe(this) { contactPhoneError ->
        setContactPhoneError(contactPhoneError)
    }

    // Comparing with true treats null as no error, and setting null clears the error shown on the
    // TextInputLayout.
    viewModel.errorFillGoal.observe(this) { fillGoalError ->
        containerInformation.textInputLayoutWorkCreateOrUpdateFillsGoal.error =
            if (fillGoalError == true) getString(R.string.new_work_error_wrong_fills_goal) else null
    }

    // The message is new_work_error_wrong_date, filled with the start time. The start time is
    // read from viewModel.startTime when this flag emits, so a later change of start time does
    // not rewrite the text until the flag emits again.
    viewModel.errorWrongEndDate.observe(this) { fillGoalError ->
        containerWhen.textViewWorkCreateOrUpdateEndTimeError.text =
            if (!fillGoalError) null else
                String.format(
                    getString(R.string.new_work_error_wrong_date),
                    FormatterToShow.getFormattedDateAndHourTextToString(
                        viewModel.startTime.value?.time
                    )
                )
        // The error text is visible only while the flag is true, matching the text set just above.
        containerWhen.textViewWorkCreateOrUpdateEndTimeError.visibility =
            if (!fillGoalError) View.GONE else View.VISIBLE
    }

    // Only a true value shows the error; cleanLiveDataFlow is called right after showing it, and
    // null or false do nothing.
    viewModel.showGenericErrorOnTapCreateWork.observe(this) { isError ->
        if (isError == true) {
            showGenericErrorOnTapCreateWork()
            viewModel.cleanLiveDataFlow()
        }
    }
}

internal fun WorkCreateOrUpdateActivity.setUpObserverTicketInformation(
    content: ContainerWorkTicketInfoBinding,
    viewModel: WorkCreateOrUpdateViewModel
) {
    // On every status emission both try-again listeners are set again and the no-internet text is
    // rewritten; both buttons call loadInformation, so a retry starts a new load and a new status.
    viewModel.ticketInformationStatus.observe(this) { ticketInformationStatus ->
        handleTicketLayoutVisibility(content, ticketInformationStatus)
        content.workCreateOrUpdateTicketError.buttonTryAgain.setOnClickListener {
            viewModel.loadInformation()
        }
        content.workCreateOrUpdateTicketErrorNoInternet.buttonTryAgain.setOnClickListener {
            viewModel.loadInformation()
        }
        content.workCreateOrUpdateTicketErrorNoInternet.textViewNoInternetMsg.text =
            baseContext.getString(R.string.error_no_internet)

        // Visibility has already been set above, so null and Loading need nothing more; only the
        // two error states are reported and only Success binds data.
        when (ticketInformationStatus) {
            null, WorkCreateOrUpdateViewModel.TicketInformationStatus.Loading -> Unit
            WorkCreateOrUpdateViewModel.TicketInformationStatus.ErrorResponseNull ->
                BugMonitor.reportStackTrace(TICKET_ERROR_RESPONSE_NULL)
            is WorkCreateOrUpdateViewModel.TicketInformationStatus.ErrorInternet ->
                BugMonitor.reportStackTrace(ticketInformationStatus.error)
            is WorkCreateOrUpdateViewModel.TicketInformationStatus.Success ->
                bindTicketInformation(
                    content.workCreateOrUpdateTicketInformation,
                    ticketInformationStatus.networkTicket,
                    supportFragmentManager
                )
        }
    }
}

/**
 * Fills the ticket card from a NetworkTicket. Empty text fields pass through
 * defaultDisplayOfStringEmpty so that they show its placeholder. The title joins number and title,
 * so ticket 42 titled "Leak" reads "#42 Leak".
 */
internal fun bindTicketInformation(
    content: ContentWorkTicketInfoBinding,
    networkTicket: NetworkTicket,
    fragmentManager: FragmentManager
) {
    val context = content.root.context
    content.textTicketTitle.text = "#${networkTicket.ticketNumber} ${networkTicket.title}"
    content.textRequestNameData.text = networkTicket.authorName.defaultDisplayOfStringEmpty()
    content.textDescriptionData.text = networkTicket.description.defaultDisplayOfStringEmpty()
    content.textCategoryData.text = networkTicket.ticketCategoryName.defaultDisplayOfStringEmpty()
    content.textInfoData.text = networkTicket.details.defaultDisplayOfStringEmpty()
    // Only whether attachments exist is shown, not their number; with none, the same placeholder
    // as an empty string is used.
    content.textAttachedImageData.text =
        if (networkTicket.attachments.isNotEmpty()) {
            context.getString(R.string.attached)
        } else {
            "".defaultDisplayOfStringEmpty()
        }

    // A phone that is present is shown underlined, as a link
    var phone: CharSequence = networkTicket.authorPhone.defaultDisplayOfStringEmpty()
    // A phone counts as present when it differs from the placeholder. A present phone gets the
    // link colour and is wrapped by the text_underlined_value format, then rendered through
    // fromHtml.
    if (phone != "".defaultDisplayOfStringEmpty()) {
        content.textRequestPhoneData.setTextColor(context.getColor(R.color.assist_link_blue))
        phone = context.getString(R.string.text_underlined_value).format(phone).fromHtml()
    } else {
        content.textRequestPhoneData.setTextColor(context.getColor(R.color.gray_prod))
    }
    content.textRequestPhoneData.text = phone

    // The listener reads the view's current text at click time, so toString drops the underline
    // and the dialog gets the plain number; when the text is the placeholder, nothing opens.
    content.textRequestPhoneData.setOnClickListener {
        if (content.textRequestPhoneData.text.toString() != "".defaultDisplayOfStringEmpty()) {
            PhoneActionDialog(content.textRequestPhoneData.text.toString()).show(fragmentManager, "")
        }
    }
    // The card's button opens the ticket detail screen for this ticket's id.
    content.containerButton.setOnClickListener {
        goToTicketDetail(context, networkTicket.id)
    }
}

/**
 * Starts TicketActivity from the given context, passing the ticket id as an Int extra.
 */
private fun goToTicketDetail(context: Context, ticketId: Int) {
    val intent = Intent(context, TicketActivity::class.java)
    // TicketActivity must read the id back under this same key.
    intent.putExtra("ToTicketDetail", ticketId)
    context.startActivity(intent)
}

/**
 * Builds an ArrayAdapter with the new_work_project_item_list layout for each project name and puts
 * it on the spinner, replacing any earlier adapter.
 */
private fun createSpinnerProject(
    containerInformation: ContainerAdditionalInformationBinding,
    list: List<String>
) {
    val adapter = ArrayAdapter(
        containerInformation.root.context,
        R.layout.new_work_project_item_list,
        list
    )
    containerInformation.spinnerWorkCreateOrUpdate.adapter = adapter
}

/**
 * The container is shown for any non-null status and hidden for null. Each child layout is visible
 * only for its matching status, so at most one child shows. For example, ErrorInternet leaves the
 * root and the no-internet layout visible and hides loading, information and the generic error.
 */
private fun handleTicketLayoutVisibility(
    containerWorkTicketInfoBinding: ContainerWorkTicketInfoBinding,
    ticketInformationStatus: WorkCreateOrUpdateViewModel.TicketInformationStatus?
) {
    containerWorkTicketInfoBinding.root.visibility =
        if (ticketInformationStatus != null) View.VISIBLE else View.GONE

    containerWorkTicketInfoBinding.workCreateOrUpdateTicketLoading.root.apply {
        visibility =
            if (ticketInformationStatus is WorkCreateOrUpdateViewModel.TicketInformationStatus.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    containerWorkTicketInfoBinding.workCreateOrUpdateTicketInformation.root.apply {
        visibility =
            if (ticketInformationStatus is WorkCreateOrUpdateViewModel.TicketInformationStatus.Success) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    containerWorkTicketInfoBinding.workCreateOrUpdateTicketError.root.apply {
        visibility =
            if (ticketInformationStatus is WorkCreateOrUpdateViewModel.TicketInformationStatus.ErrorResponseNull) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    containerWorkTicketInfoBinding.workCreateOrUpdateTicketErrorNoInternet.root.apply {
        visibility =
            if (ticketInformationStatus is WorkCreateOrUpdateViewModel.TicketInformationStatus.ErrorInternet) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
