/*
 * An Android screen that creates or edits a work record from intent extras (form id, customer or
 * place id, work id and an optional ticket parcelable). onCreate inflates the binding, wires the
 * views, then builds the view model in setUpObserverViewModel, and only after that calls
 * loadInformation. View events (submit, cancel, date fields, remove icons) feed the view model.
 * LiveData observers feed back field errors, dialogs and the final navigation. On success the
 * screen sets an OK result, stores a flag and opens WorkListActivity with CLEAR_TOP.
 */
package br.com.solnevik.app.ui.work.createorupdate

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.SimpleDataStorage
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkCreateOrUpdateBinding
import br.com.solnevik.app.enums.BusinessError
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.ticket.InfoTicketParcelable
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.applyPhoneMask
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.ui.utils.payloadRemoteTicketRepository
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.repository.TicketRepository

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job

class WorkCreateOrUpdateActivity :
	AppCompatActivity(R.layout.fragment_work_create_or_update),
	SolnevikMethodsOnScreen
{
	// Null until onCreate inflates it; the non-null binding getter throws before then, while the
	// many _binding?. chains just skip their work.
	@JvmField
	var _binding: FragmentWorkCreateOrUpdateBinding? = null
	// Assigned inside setUpObserverViewModel, so any use earlier in onCreate would throw
	// UninitializedPropertyAccessException.
	lateinit var viewModel: WorkCreateOrUpdateViewModel

	val binding: FragmentWorkCreateOrUpdateBinding
		get() = _binding!!


	override fun onCreate(savedInstanceState: Bundle?) {
		// Edge-to-edge and dark status bar icons (for a light background) are set before
		// super.onCreate runs.
		enableEdgeToEdge()
		WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
		super.onCreate(savedInstanceState)

		// The layout id given to the constructor is replaced here by setContentView(root), so the
		// views on screen are the binding's own.
		_binding = FragmentWorkCreateOrUpdateBinding.inflate(layoutInflater)

		val root: View = binding.root
		setContentView(root)

		// The toolbar must become the action bar before setUpView, which reads supportActionBar;
		// otherwise those ?. calls would do nothing.
		setSupportActionBar(binding.toolbarWorkCreateOrUpdate.toolbarSolnevik)
		setUpView()
		setUpMenu()
		setUpObserverViewModel()

		// Safe only after setUpObserverViewModel, which assigns viewModel.
		viewModel.loadInformation()

		// Both time labels start with the placeholder made from an empty string; observers
		// registered above only receive LiveData values once the activity is started, after this
		// point.
		_binding?.workCreateOrUpdateWhenWillBeHeld?.textViewWorkCreateOrUpdateStartTime?.text = "".defaultDisplayOfStringEmpty()
		_binding?.workCreateOrUpdateWhenWillBeHeld?.textViewWorkCreateOrUpdateEndTime?.text = "".defaultDisplayOfStringEmpty()
	}

	private fun onCancelClick(view: View) {
		finish()
	}

	// Each click adapter passes start = true for the start-time field and false for the end-time
	// field to the shared method.
	private fun onStartDateClick(view: View) {
		showDatePicker(true)
	}

	private fun onEndDateClick(view: View) {
		showDatePicker(false)
	}

	private fun onRemoveStartClick(view: View) {
		removeDateTime(true)
	}

	private fun onRemoveEndClick(view: View) {
		removeDateTime(false)
	}

	// Shows the auto-fill icon with the "used" text when compatible, otherwise hides it (GONE, so
	// it takes no space) and shows the "not used" text; the local val shadows the binding
	// property.
	fun configContainerAutoFillContact(isCompatible: Boolean) {
		val binding = binding.workCreateOrUpdateContactInformation

		if (isCompatible) {
			binding.imageViewNewWorkOverrideAutoFill.visibility = View.VISIBLE
			binding.textViewNewWorkOverrideAutoFill.setText(R.string.new_work_auto_fill_used)
		} else {
			binding.imageViewNewWorkOverrideAutoFill.visibility = View.GONE
			binding.textViewNewWorkOverrideAutoFill.setText(R.string.new_work_auto_fill_not_used)
		}
	}

	// Sets an OK result carrying close = true and raises the createWork flag in SimpleDataStorage
	// before leaving. The ids are narrowed with toInt, which keeps the low 32 bits. For example,
	// 4294967297L becomes 1. CLEAR_TOP removes activities above an existing WorkListActivity.
	// startActivity still works after finish because the activity is not destroyed until later.
	fun configureAndOpenNextScreen(work: Work) {
		val i = Intent()
		i.putExtra("close", true)
		setResult(RESULT_OK, i)
		SimpleDataStorage.getInstance().setBoolean("createWork", true)

		val workListActivityIntent =
			Intent(this, WorkListActivity::class.java).apply {
				putExtra(ARGUMENTS_WORK_CREATE_WITH_ID, work.id.toInt())
				putExtra(ARGUMENTS_WORK_CREATE_WITH_FORM_ID, work.form.id.toInt())
				flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			}
		finish()
		startActivity(workListActivityIntent)
	}

	// Picks the start or end message, then shows a dialog whose callback clears the chosen time by
	// passing null to the view model.
	fun removeDateTime(start: Boolean) {
		val message: String =
			if (start) {
				getString(R.string.new_work_msg_remote_start_time)
			} else {
				getString(R.string.new_work_msg_remote_end_time)
			}

		InformationAlertDialog(
			"",
			message,
			null,
			{
				if (start) {
					viewModel.setStartTime(null)
				} else {
					viewModel.setEndTime(null)
				}
			})
			.show(supportFragmentManager, DIALOG_REMOVE_DATE_TIME)
	}

	// Maps a BusinessError to the email field's error text: NO_ERROR clears it with null, EMPTY
	// uses the empty-field string, OVERFLOW uses the not-an-email string.
	fun setContactEmailError(error: BusinessError) {
		when (error) {
			BusinessError.NO_ERROR -> _binding?.workCreateOrUpdateContactInformation?.
				textInputLayoutWorkCreateOrUpdateContactEmail?.error = null

			BusinessError.EMPTY -> _binding?.workCreateOrUpdateContactInformation?.
				textInputLayoutWorkCreateOrUpdateContactEmail?.error = getString(R.string.login_empty_field)

			BusinessError.OVERFLOW -> _binding?.workCreateOrUpdateContactInformation?.
				textInputLayoutWorkCreateOrUpdateContactEmail?.error = getString(R.string.login_is_not_email)
		}
	}

	// Same mapping as the email field, with the phone strings.
	fun setContactPhoneError(error: BusinessError) {
		when (error) {
			BusinessError.NO_ERROR -> _binding?.workCreateOrUpdateContactInformation?.
				textInputLayoutWorkCreateOrUpdateContactPhone?.error = null

			BusinessError.EMPTY -> _binding?.workCreateOrUpdateContactInformation?.
				textInputLayoutWorkCreateOrUpdateContactPhone?.error = getString(R.string.phone_empty_field)

			BusinessError.OVERFLOW -> _binding?.workCreateOrUpdateContactInformation?.
				textInputLayoutWorkCreateOrUpdateContactPhone?.error = getString(R.string.phone_is_not_phone)
		}
	}

	// The provider adds no items and handles only android.R.id.home (the up arrow), which finishes
	// the screen. Returning false for other ids lets them reach other handlers. Tied to RESUMED,
	// it is active only while the activity is resumed.
	override fun setUpMenu() {
		this.addMenuProvider(
			object : MenuProvider {
				override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				}

				override fun onPrepareMenu(menu: Menu) {
				}

				override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
					when (menuItem.itemId) {
						android.R.id.home -> {
							finish()
							return true
						}

						else -> Unit
					}
					return false
				}

				override fun onMenuClosed(menu: Menu) {
				}
			},
			this,
			Lifecycle.State.RESUMED
		)
	}

	// Reads the optional ticket data. API 33+ uses the typed getParcelableExtra. Older versions
	// use the untyped one with a safe cast, so a parcel of another type yields null instead of
	// throwing. No extra gives null.
	override fun setUpObserverViewModel() {
		val payloadRemote = payloadRemoteTicketRepository()
		val infoTicketParcelable: InfoTicketParcelable? =
			if (this.intent.hasExtra(ARGUMENTS_TICKET_DATA)) {
				val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					this.intent.getParcelableExtra(ARGUMENTS_TICKET_DATA, InfoTicketParcelable::class.java)
				} else {
					this.intent.getParcelableExtra<Parcelable>(ARGUMENTS_TICKET_DATA) as? InfoTicketParcelable
				}

				bundle as? InfoTicketParcelable
			} else {
				null
			}


		// ViewModelProvider keeps one instance per activity across configuration changes, so this
		// factory, and the extras it reads, runs only when none is stored. extras!! throws if the
		// intent has no extras. getInt returns 0 for a missing key.
		viewModel = ViewModelProvider(
			this,
			object : ViewModelProvider.Factory {
				override fun <T : ViewModel> create(modelClass: Class<T>): T {
					val dataSource1 = WorkCreateOrUpdateDataSource(
						worksLocalRepository = WorksLocalRepository(),
						formsLocalRepository = FormsLocalRepository(),
						resourcePlacesLocalRepository = ResourcePlacesLocalRepository(),
						projectsLocalRepository= ProjectsLocalRepository(),
					)

					return WorkCreateOrUpdateViewModel(
						dataSource = dataSource1,
						formId = this@WorkCreateOrUpdateActivity.intent.extras!!.getInt(ARGUMENTS_FORM_ID),
						customerOrLocalId = this@WorkCreateOrUpdateActivity.intent.extras!!.getInt(ARGUMENTS_CUSTOMER_OR_PLACE_ID),
						workID = this@WorkCreateOrUpdateActivity.intent.extras!!.getInt(ARGUMENTS_WORK_ID),
						ticketListDataSource = TicketListDataSource(TicketRepository(payloadRemote)),
						infoTicketParcelable = infoTicketParcelable
					) as T
				}
			}
		)[WorkCreateOrUpdateViewModel::class.java]

		// These helper calls receive the view model and section bindings, so they must come after
		// viewModel is assigned above.
		setObserverTInBoth(
			viewModel,
			binding.workCreateOrUpdateHowWillBeCarriedOut,
			binding.workCreateOrUpdateContactInformation,
			binding.workCreateOrUpdateWhenWillBeHeld
		)

		setObserverToCreate(
			viewModel,
			binding.workCreateOrUpdateHowWillBeCarriedOut,
			binding.workCreateOrUpdateWhereWillBeHeld,
			binding.workCreateOrUpdateWhatWillBeDone,
			binding.workCreateOrUpdateAdditionInformation,
		)

		setObserverToEdit(
			viewModel,
			binding.workCreateOrUpdateHowWillBeCarriedOut,
			binding.workCreateOrUpdateContactInformation,
			binding.workCreateOrUpdateAdditionInformation,
		)

		setObserverError(
			viewModel,
			binding.workCreateOrUpdateAdditionInformation,
			binding.workCreateOrUpdateWhenWillBeHeld,
		)

		setUpObserverTicketInformation(
			binding.workCreateOrUpdateTicketInformation,
			viewModel
		)

		// it!! throws if the view model ever posts null to these three error streams.
		viewModel.errorWorkName
			.observe(this) {
				setWorkNameError(it!!)
			}

		viewModel.errorContactEmail
			.observe(this) {
				setContactEmailError(it!!)
			}

		viewModel.errorContactPhone
			.observe(this) {
				setContactPhoneError(it!!)
			}

		// A posted Work triggers the result, flag and navigation in configureAndOpenNextScreen.
		viewModel.intentNextScreen
			.observe(this) {
				configureAndOpenNextScreen(it!!)
			}

		// Comparing with true treats both false and null as "no error", clearing the field
		// message.
		viewModel.errorFillGoal
			.observe(this) {
				val msgError = if (it == true) {
					getString(R.string.new_work_error_wrong_fills_goal)
				} else {
					null
				}

				_binding?.workCreateOrUpdateAdditionInformation?.textInputLayoutWorkCreateOrUpdateFillsGoal?.error = msgError
			}

		// The value is used as a plain Boolean here. On true, the current start time is formatted
		// and put into the error string with String.format, and the label is made visible. On
		// false, the text is cleared and the label is GONE.
		viewModel.errorWrongEndDate
			.observe(this) {
				val msgError = if (it) {
					val startTime: Date? = viewModel.startTime.value?.time
					val msgStartTime = FormatterToShow.getFormattedDateAndHourTextToString(startTime)

					val msgError = String.format(getString(R.string.new_work_error_wrong_date), msgStartTime)

					msgError
				} else {
					null
				}

				_binding?.workCreateOrUpdateWhenWillBeHeld?.textViewWorkCreateOrUpdateEndTimeError?.text = msgError
				_binding?.workCreateOrUpdateWhenWillBeHeld?.textViewWorkCreateOrUpdateEndTimeError?.visibility = if (it) {
					View.VISIBLE
				} else {
					View.GONE
				}
			}

		// LiveData hands its latest value to observers again, for example after recreation.
		// cleanLiveDataFlow is called right after each dialog is shown.
		viewModel.showGenericErrorOnTapCreateWork
			.observe(this) {
				if (it == true) {
					showGenericErrorOnTapCreateWork()
					viewModel.cleanLiveDataFlow()
				}
			}
	}

	// Create versus edit mode comes from the work id. A missing extras bundle gives null; a
	// missing key gives 0. Both, and any negative value, select the new-work title and "create"
	// button. For example, work_id = 7 selects the edit title and "update".
	override fun setUpView() {
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setHomeButtonEnabled(true)

		val identify: Int? = this.intent.extras?.getInt(ARGUMENTS_WORK_ID)

		val title: String =
			when {
				identify == null || identify <= 0 -> {
					getString(R.string.new_work_overview_title)
				}

				else -> {
					getString(R.string.edit_work_title)
				}
			}

		val titleButton: String = when {
			identify == null || identify <= 0 -> {
				getString(R.string.create)
			}

			else -> {
				getString(R.string.update)
			}
		}

		binding.toolbarWorkCreateOrUpdate.toolbarSolnevik.title = title

		_binding?.containerButtonsWorkCreateOrUpdate?.buttonComponentSubmit?.setText(titleButton)
		// tapInCreateWork casts the spinner's selected item to String, so submission goes ahead
		// only when that cast will hold. Otherwise it shows a toast and leaves a BugMonitor
		// breadcrumb.
		_binding?.containerButtonsWorkCreateOrUpdate?.buttonComponentSubmit?.setOnClickListener {
			if (
				_binding?.workCreateOrUpdateAdditionInformation?.spinnerWorkCreateOrUpdate?.selectedItem is String
			) {
				this.tapInCreateWork()
			} else {
				Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()

				BugMonitor.leaveBreadcrumb("WorkCreateOrUpdateOverviewActivity.configView -> Spinner with null select")
			}
		}

		_binding?.containerButtonsWorkCreateOrUpdate?.buttonComponentCancel?.setText(R.string.cancel)
		_binding?.containerButtonsWorkCreateOrUpdate?.buttonComponentCancel?.setOnClickListener {
			this.onCancelClick(it)
		}

		// The phone mask is attached once to the phone EditText, if the layout provides one.
		_binding?.workCreateOrUpdateContactInformation?.
			textInputLayoutWorkCreateOrUpdateContactPhone?.
			editText?.let { it.applyPhoneMask() }

		_binding?.workCreateOrUpdateWhenWillBeHeld?.containerWorkCreateOrUpdateStartTime?.setOnClickListener {
			onStartDateClick(it)
		}

		_binding?.workCreateOrUpdateWhenWillBeHeld?.containerWorkCreateOrUpdateEndTime?.setOnClickListener {
			onEndDateClick(it)
		}

		// Keeps the work name on a single line by stripping typed line breaks
		_binding?.workCreateOrUpdateWhatWillBeDone?.textInputLayoutWorkCreateOrUpdateWorkName?.editText?.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				// setText here calls this watcher again, but the new text has no line break, so
				// the recursion stops after one pass. For example, "ab\ncd" becomes "abcd" with
				// the cursor at 4. The cursor always lands at the end, even for a break pasted
				// mid-text.
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					val currentLine = s.toString()
					if (currentLine.contains("\n")) {
						val newText = currentLine.replace("\n", "")

						_binding?.workCreateOrUpdateWhatWillBeDone?.textInputLayoutWorkCreateOrUpdateWorkName?.
							editText?.setText(newText)

						_binding?.workCreateOrUpdateWhatWillBeDone?.textInputLayoutWorkCreateOrUpdateWorkName?.
							editText?.setSelection(newText.length)
					}
				}

				override fun afterTextChanged(s: Editable?) {
				}
			}
		)

		// The remove icons open the confirmation dialog instead of clearing the time at once.
		_binding?.workCreateOrUpdateWhenWillBeHeld?.frameWorkCreateOrUpdateRemoteStartTime?.setOnClickListener {
			onRemoveStartClick(it)
		}

		_binding?.workCreateOrUpdateWhenWillBeHeld?.frameWorkCreateOrUpdateRemoteEndTime?.setOnClickListener {
			onRemoveEndClick(it)
		}
	}

	// Same three-way BusinessError mapping, applied to the work name field with its empty and
	// overflow strings.
	fun setWorkNameError(error: BusinessError) {
		when (error) {
			BusinessError.NO_ERROR -> {
				_binding?.workCreateOrUpdateWhatWillBeDone?.textInputLayoutWorkCreateOrUpdateWorkName?.
					error = null
			}

			BusinessError.EMPTY -> {
				_binding?.workCreateOrUpdateWhatWillBeDone?.textInputLayoutWorkCreateOrUpdateWorkName?.
					error = getString(R.string.create_work_name_error_empty)
			}

			BusinessError.OVERFLOW -> {
				_binding?.workCreateOrUpdateWhatWillBeDone?.textInputLayoutWorkCreateOrUpdateWorkName?.
					error = getString(R.string.create_work_name_error_overflow)
			}
		}
	}

	// The picker opens on today's date taken from a fresh Calendar. The same mutable Calendar is
	// filled with the chosen date and handed to the time picker. Calendar and DatePickerDialog
	// both count months from 0, so the month passes through unchanged.
	fun showDatePicker(start: Boolean) {
		val calendar = Calendar.getInstance()

		DatePickerDialog(
			this,
			{ view, year, month, dayOfMonth ->
				calendar.set(Calendar.YEAR, year)
				calendar.set(Calendar.MONTH, month)
				calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
				calendar.set(Calendar.MILLISECOND, 0)
				showTimePicker(calendar, start)
			},
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH),
			calendar.get(Calendar.DAY_OF_MONTH)
		).show()
	}

	// The dialog has an empty title and no callbacks, only the generic error text.
	fun showGenericErrorOnTapCreateWork() {
		val errorMessage = getString(R.string.new_work_error_generic)

		InformationAlertDialog(
			"",
			errorMessage,
			null,
			null
		)
			.show(supportFragmentManager, DIALOG_GENERIC_ERROR)
	}

	// The picker starts at the current hour and minute, still held in the calendar, and uses
	// 24-hour mode (true). Seconds and milliseconds are zeroed, so choosing 14:30 gives exactly
	// 14:30:00.000 on the chosen date. The calendar object itself goes to the view model.
	fun showTimePicker(calendar: Calendar, start: Boolean) {
		TimePickerDialog(
			this,
			{ view, hourOfDay, minute ->
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
				calendar.set(Calendar.MINUTE, minute)
				calendar.set(Calendar.SECOND, 0)
				calendar.set(Calendar.MILLISECOND, 0)

				if (start) {
					viewModel.setStartTime(calendar)
				} else {
					viewModel.setEndTime(calendar)
				}
			},
			calendar.get(Calendar.HOUR_OF_DAY),
			calendar.get(Calendar.MINUTE),
			true
		).show()
	}

	// Returns null when the binding is gone; otherwise it returns the Job from tryCreateWork. Text
	// is read through editText?.text.toString(), so a missing EditText yields the literal "null".
	// The spinner's status string is passed as projectName.
	fun tapInCreateWork(): Job? {
		return _binding?.let {
			val status = it.workCreateOrUpdateAdditionInformation.spinnerWorkCreateOrUpdate.selectedItem as String

			val workName = it.workCreateOrUpdateWhatWillBeDone.textInputLayoutWorkCreateOrUpdateWorkName.
				editText?.text.toString()

			val detail = it.workCreateOrUpdateHowWillBeCarriedOut.textInputLayoutWorkCreateOrUpdateWorkDetail.
				editText?.text.toString()

			val contactName = it.workCreateOrUpdateContactInformation.textInputLayoutWorkCreateOrUpdateContactName.
				editText?.text.toString()

			val contactPhone = it.workCreateOrUpdateContactInformation.textInputLayoutWorkCreateOrUpdateContactPhone.
				editText?.text.toString()

			val contactEmail = it.workCreateOrUpdateContactInformation.textInputLayoutWorkCreateOrUpdateContactEmail.
				editText?.text.toString()

			val fillsGoal = it.workCreateOrUpdateAdditionInformation.textInputLayoutWorkCreateOrUpdateFillsGoal.
				editText?.text.toString()

			val notifyContact = it.workCreateOrUpdateContactInformation.checkBoxWorkCreateOrUpdateNotifyContact.isChecked

			viewModel.tryCreateWork(
				workName = workName,
				projectName = status,
				workDetail = detail,
				contactName = contactName,
				contactPhone = contactPhone,
				contactEmail = contactEmail,
				fillsGoal = fillsGoal,
				notifyContactAboutUpdateStatus = notifyContact
			)
		}
	}

	// Intent extra keys shared with the screens that open this one, plus fragment tags for the two
	// dialogs.
	companion object {
		const val ARGUMENTS_FORM_ID = "form_id"
		const val ARGUMENTS_CUSTOMER_OR_PLACE_ID = "custom_or_place_id"
		const val ARGUMENTS_WORK_ID = "work_id"
		const val ARGUMENTS_TICKET_DATA = "ticket_data"
		/**
		 * Extras sent to WorkListActivity after a successful save.
		 */
		const val ARGUMENTS_WORK_CREATE_WITH_ID = "work_create_with_id"
		const val ARGUMENTS_WORK_CREATE_WITH_FORM_ID = "work_create_with_form_id"

		const val DIALOG_REMOVE_DATE_TIME = "dialog_remote_date_time"
		const val DIALOG_GENERIC_ERROR = "dialog_generic_error"
	}
}
