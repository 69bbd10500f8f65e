/*
 * Collects the data for a new customer, either a legal or a natural person, and asks
 * CreateCustomerViewModel to save it for the form id passed in the launching intent. setUpView
 * reads the form id, finds the map and place-autocomplete fragments and wires the inputs.
 * setUpObserverViewModel then builds the view model and reacts to its LiveData: field errors,
 * clearing of errors, a generic error dialog, or a created place id that opens
 * WorkCreateOrUpdateActivity. Choosing an address from the autocomplete fills the address,
 * latitude and longitude fields and, once the map is ready, marks the place on it. The personType
 * field, switched by the radio group, decides which inputs are shown and which ones are read on
 * save.
 */
package br.com.solnevik.app.ui.resource.customer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.get
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.mask.MaskEditText
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityCreateCustomerBinding
import br.com.solnevik.app.enums.PersonTypeEnum
import br.com.solnevik.app.enums.PersonTypeEnum.LEGAL
import br.com.solnevik.app.enums.PersonTypeEnum.NATURAL
import br.com.solnevik.app.model.ui.CreateCustomerParams
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError.CONTACT_EMAIL_IS_WRONG
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError.CONTACT_PHONE_IS_WRONG
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError.DOCUMENT_IS_WRONG
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError.EMAIL_IS_WRONG
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError.NAME_IS_EMPTY
import br.com.solnevik.app.ui.resource.customer.CreateCustomerViewModel.CreateCustomerError.PHONE_IS_WRONG
import br.com.solnevik.app.ui.utils.applyPhoneMask
import br.com.solnevik.app.ui.utils.hideWithAnimation
import br.com.solnevik.app.ui.utils.visibleWithAnimation
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import br.com.solnevik.domain.data.resource.CreateResourcePlaceRepository
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.compat.Place
import com.google.android.libraries.places.compat.ui.PlaceSelectionListener
import com.google.android.libraries.places.compat.ui.SupportPlaceAutocompleteFragment

/**
 * Screen for creating a customer. It is its own map-ready callback and follows the
 * SolnevikMethodsOnScreen set-up order: view first, then observers.
 */
class CreateCustomerActivity : AppCompatActivity(), OnMapReadyCallback, SolnevikMethodsOnScreen {

    private lateinit var binding: ActivityCreateCustomerBinding
    /**
     * Assigned only in onMapReady, which arrives after an async map load, so code that runs on
     * place selection checks isInitialized before using it.
     */
    private lateinit var map: GoogleMap
    lateinit var mapFragment: SupportMapFragment
    lateinit var autoCompleteFragment: SupportPlaceAutocompleteFragment
    /**
     * Starts as LEGAL, so the legal inputs are shown first, and changes only in handleCheckRadio.
     * checkCreateCustomer reads it to pick which inputs to send.
     */
    private var personType: PersonTypeEnum = LEGAL
    private lateinit var viewModel: CreateCustomerViewModel
    /**
     * Stays at FORM_ID_DEFAULT_VALUE (-1) when the launching intent carries no form id. It is
     * passed unchanged to the view model and to the next screen.
     */
    private var formId: Int = FORM_ID_DEFAULT_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge mode and dark status bar icons are set before super.onCreate, so the window
        // is configured before any content is attached.
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)

        binding = ActivityCreateCustomerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // setUpView must run first: it assigns the lateinit fragments used by configGeneralView.
        // The lateinit viewModel is set right after, and it is only used from click handlers,
        // which cannot fire before onCreate returns.
        setUpView()
        setUpObserverViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current form id under the same FORM_ID key that setUpView reads from the
        // intent extras.
        outState.putInt(FORM_ID, formId)
    }


    override fun setUpView() {
        // Reads the form id with a -1 fallback; when there are no extras at all, formId keeps its
        // initial value of -1.
        intent.extras?.let { bundle ->
            formId = bundle.getInt(FORM_ID, FORM_ID_DEFAULT_VALUE)
        }
        // Both casts assume the layout declares these fragments with these types; a missing
        // fragment or a different type throws here.
        mapFragment = supportFragmentManager.findFragmentById(R.id.createCustomer_support_map)
                as SupportMapFragment
        autoCompleteFragment = supportFragmentManager.findFragmentById(
            R.id.createCustomer_autocomplete_fragment
        )
                as SupportPlaceAutocompleteFragment

        // Order matters: configGeneralView registers listeners on the fragments found above, and
        // configScreenCustomerType applies the starting LEGAL layout only after the listeners are
        // set.
        setUpToolbar()
        configGeneralView()
        configLegalView()
        configNaturalView()
        configScreenCustomerType(personType)
    }

    override fun setUpObserverViewModel() {
        // ViewModelProvider calls this factory only when no CreateCustomerViewModel is stored for
        // this activity yet, so after a configuration change the same instance and its repository
        // are reused.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CreateCustomerViewModel(
                    repository = CreateResourcePlaceRepository(
                       resourcePlacesLocalRepository = ResourcePlacesLocalRepository(),
                       accountsLocalRepository = AccountsLocalRepository(),
                       formsLocalRepository = FormsLocalRepository()
                    )
                ) as T
            }

        })[CreateCustomerViewModel::class.java]

        // A created place id moves the user to the work screen. An emitted id equal to
        // FORM_ID_DEFAULT_VALUE (-1) is ignored, and the screen stays open.
        viewModel.liveDataPlaceId.observe(this@CreateCustomerActivity) { placeId ->
            if ((placeId == null) || (placeId != FORM_ID_DEFAULT_VALUE)) {
                sendDataAndClose(placeId!!)
            }
        }

        // Null error values are skipped; each non-null error marks only the fields that
        // handleError maps to it.
        viewModel.liveDataHandleError.observe(this@CreateCustomerActivity) { error ->
            if (error != null) {
                handleError(error)
            }
        }

        // The emitted value is ignored; any emission clears the error text of every input listed
        // in cleanAllInputTextError.
        viewModel.liveDataCleanAllErrorInScreen.observe(this@CreateCustomerActivity) {
            cleanAllInputTextError()
        }

        // Only a true value opens the dialog; false emissions do nothing.
        viewModel.liveDataShowGenericError.observe(this@CreateCustomerActivity) { show ->
            if (show) {
                showGenericErrorOnTapCreateCustomer()
            }
        }
    }

    override fun setUpMenu() {}

    /**
     * Passes the form id and the new place id under "custom_or_place_id", then finishes this
     * screen, so going back from the work screen skips the customer form.
     */
    private fun sendDataAndClose(placeId: Int) {
        val intent = Intent(
            this,
            WorkCreateOrUpdateActivity::class.java
        )
        intent.putExtra(FORM_ID, formId)
        intent.putExtra("custom_or_place_id", placeId)
        finish()
        startActivity(intent)
    }

    /**
     * The dialog has an empty title and no cancel label, and it is tagged DIALOG_GENERIC_ERROR in
     * the fragment manager.
     */
    private fun showGenericErrorOnTapCreateCustomer() {
        val contentErrorGeneric = this.getString(R.string.new_work_error_generic)
            InformationAlertDialog(
                title = "",
                message = contentErrorGeneric,
                labelOfCancelButton = null
            ).show(supportFragmentManager, DIALOG_GENERIC_ERROR)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the cancel button, and the save action runs the same
        // validation and submit path as the register button.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.action_save -> {
                checkCreateCustomer(personType)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflating the menu gives the toolbar its action_save item, which onOptionsItemSelected
        // handles.
        menuInflater.inflate(R.menu.menu_new_resource_place, menu)

        return true
    }

    /**
     * Uses the toolbar from the included layout as the action bar, with a title and an up button,
     * so presses of android.R.id.home reach onOptionsItemSelected.
     */
    private fun setUpToolbar() {
        val toolbar: Toolbar = binding.toolbarNewCustomer.toolbarSolnevik
        toolbar.title = getString(R.string.create_customer_toolbar_title)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun configGeneralView() {
        binding.apply {
            containerButtons.buttonComponentCancel.setText(R.string.cancel)
            containerButtons.buttonComponentCancel.setOnClickListener {
                onBackPressed()
            }

            containerButtons.buttonComponentSubmit.setText(R.string.register)
            // The click reads personType at the time of the tap, not when the listener was set, so
            // a later radio change is respected.
            containerButtons.buttonComponentSubmit.setOnClickListener {
                checkCreateCustomer(personType)
            }
        }

        // Loads the map asynchronously; onMapReady on this activity receives it later.
        mapFragment.getMapAsync(this)

        // The address field does not take typed input as the source of the address: both a click
        // and a focus gain open the place search, and the chosen place then fills the field in
        // delegatePlaceSelect.
        binding.containerAddress.createCustomerAddressTextInputLayout.editText?.setOnClickListener {
            openAutoCompleteAddress()
        }

        binding.containerAddress.createCustomerAddressTextInputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openAutoCompleteAddress()
            }
        }
        // Place results and search errors go to delegatePlaceSelect.
        autoCompleteFragment.setOnPlaceSelectedListener(delegatePlaceSelect)
        autoCompleteFragment.setHint(getString(R.string.address))

        // The listener receives the id of the checked radio button, and handleCheckRadio maps that
        // id to a person type.
        binding.personTypeRadioGroup.setOnCheckedChangeListener { _, i ->
            handleCheckRadio(i)
        }
    }

    /**
     * Reads the visible inputs for the given person type and hands them to the view model with
     * formId. Validation is left to the view model, which answers through the LiveData observed in
     * setUpObserverViewModel.
     */
    private fun checkCreateCustomer(personType: PersonTypeEnum) {
        when (personType) {
            LEGAL -> {
                // The legal name is sent as typed, with no trimming; latitude and longitude are
                // sent as the text shown in their fields, which delegatePlaceSelect fills from the
                // chosen place.
                val name = binding.containerLegal.createCustomerLegalName.editText?.text.toString()
                val address = binding.containerAddress.createCustomerAddressTextInputLayout.editText?.text.toString()
                val addInfo = binding.containerAddress.createCustomerAddInfoTextInputLayout.editText?.text.toString()
                val latitude = binding.containerAddress.createCustomerLatitudeTextInputLayout.editText?.text.toString()
                val longitude = binding.containerAddress.createCustomerLongitudeTextInputLayout.editText?.text.toString()
                val documentNumber = binding.containerLegal.createCustomerLegalDocumentNumberTextInputLayout.editText?.text.toString()
                val email = binding.containerLegal.createCustomerLegalEmailTextInputLayout.editText?.text.toString()
                val phone = binding.containerLegal.createCustomerLegalPhoneTextInputLayout.editText?.text.toString()
                val im = binding.containerLegal.createCustomerImTextInputLayout.editText?.text.toString()
                val ie = binding.containerLegal.createCustomerIeTextInputLayout.editText?.text.toString()
                val extraContactName = binding.containerAdditionalContact.nameTextInput.editText?.text.toString()
                val extraContactEmail = binding.containerAdditionalContact.emailTextInput.editText?.text.toString()
                val extraContactPhone = binding.containerAdditionalContact.phoneTextInput.editText?.text.toString()
                val company = binding.containerLegal.createCustomerCompanyTextInputLayout.editText?.text.toString()
                // personType is taken from the field rather than the parameter; both hold the same
                // value at every call site shown.
                viewModel.tryCreateResourcePlace(
                    CreateCustomerParams(
                        name = name,
                        details = addInfo,
                        address = address,
                        latitude = latitude,
                        longitude = longitude,
                        companyName = company,
                        documentNumber = documentNumber,
                        email = email,
                        phone = phone,
                        municipalRegistration = im,
                        stateRegistration = ie,
                        personType = this.personType,
                        contactName = extraContactName,
                        contactEmail = extraContactEmail,
                        contactMobilePhone = extraContactPhone,
                    ),
                    formId = formId,
                )
            }

            NATURAL -> {
                // Only the natural name is trimmed, so "  Ana  " is sent as "Ana".
                val name = binding.containerNatural.createCustomerNaturalName.editText?.text.toString().trim()
                val address = binding.containerAddress.createCustomerAddressTextInputLayout.editText?.text.toString()
                val addInfo = binding.containerAddress.createCustomerAddInfoTextInputLayout.editText?.text.toString()
                val latitude = binding.containerAddress.createCustomerLatitudeTextInputLayout.editText?.text.toString()
                val longitude = binding.containerAddress.createCustomerLongitudeTextInputLayout.editText?.text.toString()
                val documentNumber = binding.containerNatural.createCustomerNaturalDocumentNumberTextInputLayout.editText?.text.toString()
                val email = binding.containerNatural.createCustomerNaturalEmail.editText?.text.toString()
                val phone = binding.containerNatural.createCustomerNaturalPhone.editText?.text.toString()

                // A natural person sends no company name, registration numbers or extra contact;
                // those arguments are left out of the constructor call.
                viewModel.tryCreateResourcePlace(
                    CreateCustomerParams(
                        name = name,
                        details = addInfo,
                        address = address,
                        latitude = latitude,
                        longitude = longitude,
                        companyName = null,
                        documentNumber = documentNumber,
                        email = email,
                        phone = phone,
                        personType = this.personType,
                    ),
                    formId = formId,
                )
            }
        }
    }

    /**
     * The name filters keep names on a single line. The document field gets a CNPJ mask, and both
     * legal phone fields get the phone mask.
     */
    private fun configLegalView() {
        binding.containerLegal.createCustomerLegalName.editText?.addTextChangedListener(
            controlTextLength(binding.containerLegal.createCustomerLegalName.editText)
        )

        binding.containerAdditionalContact.nameTextInput.editText?.addTextChangedListener(
            controlTextLength(binding.containerAdditionalContact.nameTextInput.editText)
        )

        binding.containerLegal.createCustomerLegalDocumentNumberTextInputLayout.editText?.addTextChangedListener(
            MaskEditText.insert(
                MaskEditText.MaskType.CNPJ,
                binding.containerLegal.createCustomerLegalDocumentNumberTextInputLayout.editText
            )
        )

        binding.containerLegal.createCustomerLegalPhoneTextInputLayout.editText?.applyPhoneMask()
        binding.containerAdditionalContact.phoneTextInput.editText?.applyPhoneMask()
    }

    /**
     * Mirrors the legal set-up for the natural inputs, with a CPF mask on the document field and a
     * single phone field.
     */
    private fun configNaturalView() {
        binding.containerNatural.createCustomerNaturalName.editText?.addTextChangedListener(
            controlTextLength(binding.containerNatural.createCustomerNaturalName.editText)
        )

        binding.containerNatural.createCustomerNaturalDocumentNumberTextInputLayout.editText?.addTextChangedListener(
            MaskEditText.insert(
                MaskEditText.MaskType.CPF,
                binding.containerNatural.createCustomerNaturalDocumentNumberTextInputLayout.editText
            )
        )

        binding.containerNatural.createCustomerNaturalPhone.editText?.applyPhoneMask()
    }

    /**
     * Shows the inputs for the chosen person type and hides the others. The additional contact
     * block is shown only for LEGAL.
     */
    private fun configScreenCustomerType(personType: PersonTypeEnum) {
        when (personType) {
            LEGAL -> {
                binding.containerLegal.rootView.visibleWithAnimation()
                binding.containerNatural.rootView.hideWithAnimation()
                binding.containerAdditionalContact.rootView.visibleWithAnimation()
            }

            NATURAL -> {
                binding.containerLegal.rootView.hideWithAnimation()
                binding.containerNatural.rootView.visibleWithAnimation()
                binding.containerAdditionalContact.rootView.hideWithAnimation()
            }
        }
    }

    // Strips line breaks so the field stays on a single line
    private fun controlTextLength(editText: EditText?) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val sequenceString = s.toString()

            if (sequenceString.contains("\n")) {
                val newText = sequenceString.replace("\n", "")
                editText?.setText(newText)
                editText?.setSelection(newText.length)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Any checked id other than the legal radio button selects NATURAL. The selected label gets
     * the primary color and the other gets gray, and then the matching inputs are shown.
     */
    private fun handleCheckRadio(view: Int) {
        if (view == R.id.legal_radioButton) {
            this.personType = LEGAL
            binding.apply {
                legalRadioButton.setTextColor(resources.getColor(R.color.colorPrimary, theme))
                naturalRadioButton.setTextColor(resources.getColor(R.color.gray_prod, theme))
            }
        } else {
            this.personType = NATURAL
            binding.apply {
                legalRadioButton.setTextColor(resources.getColor(R.color.gray_prod, theme))
                naturalRadioButton.setTextColor(resources.getColor(R.color.colorPrimary, theme))
            }
        }
        configScreenCustomerType(this.personType)
    }

    /**
     * Clears the error text on the legal, natural and additional contact fields; it is triggered
     * by liveDataCleanAllErrorInScreen.
     */
    private fun cleanAllInputTextError() {
        binding.containerNatural.createCustomerNaturalDocumentNumberTextInputLayout.error =
            null
        binding.containerLegal.createCustomerLegalDocumentNumberTextInputLayout.error =
            null
        binding.containerLegal.createCustomerLegalEmailTextInputLayout.error =
            null
        binding.containerAdditionalContact.emailTextInput.error =
            null
        binding.containerNatural.createCustomerNaturalEmail.error =
            null
        binding.containerLegal.createCustomerLegalPhoneTextInputLayout.error =
            null
        binding.containerAdditionalContact.phoneTextInput.error =
            null
        binding.containerNatural.createCustomerNaturalPhone.error =
            null
        binding.containerLegal.createCustomerLegalName.error =
            null
        binding.containerNatural.createCustomerNaturalName.error =
            null
    }

    /**
     * Errors that apply to both person types are set on the legal and the natural field together,
     * since only the container for the current type is visible. The contact errors touch only the
     * additional contact block.
     */
    private fun handleError(e: CreateCustomerError) {
        when (e) {
            NAME_IS_EMPTY -> {
                binding.containerLegal.createCustomerLegalName.error =
                    getString(R.string.required_fields_not_filled)
                binding.containerNatural.createCustomerNaturalName.error =
                    getString(R.string.required_fields_not_filled)
            }

            DOCUMENT_IS_WRONG -> {
                binding.containerLegal.createCustomerLegalDocumentNumberTextInputLayout.error =
                    getString(R.string.document_number_is_incorrect)
                binding.containerNatural.createCustomerNaturalDocumentNumberTextInputLayout.error =
                    getString(R.string.document_number_is_incorrect)
            }

            PHONE_IS_WRONG -> {
                binding.containerLegal.createCustomerLegalPhoneTextInputLayout.error =
                    getString(R.string.phone_is_not_phone)
                binding.containerNatural.createCustomerNaturalPhone.error =
                    getString(R.string.phone_is_not_phone)
            }

            EMAIL_IS_WRONG -> {
                binding.containerLegal.createCustomerLegalEmailTextInputLayout.error =
                    getString(R.string.login_is_not_email)
                binding.containerNatural.createCustomerNaturalEmail.error =
                    getString(R.string.login_is_not_email)
            }
            CONTACT_EMAIL_IS_WRONG ->
                binding.containerAdditionalContact.emailTextInput.error =
                    getString(R.string.login_is_not_email)

            CONTACT_PHONE_IS_WRONG -> binding.containerAdditionalContact.phoneTextInput.error =
                getString(R.string.phone_is_not_phone)
        }
    }

    // Clicks the search input of the autocomplete fragment to open the place search
    private fun openAutoCompleteAddress() {
        // The fragment view is null until the fragment has created its view, and the is-check
        // skips both that case and a view that is not a ViewGroup.
        val view = autoCompleteFragment.view
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                view[1].performClick()
            }
        }
    }

    /**
     * Keeps the map for later markers and moves the camera to a fixed starting point, without
     * changing the zoom.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val pos = LatLng(-13.00, -69.00)
        map.moveCamera(CameraUpdateFactory.newLatLng(pos))
    }

    companion object {
        /**
         * Fragment tag of the generic error dialog.
         */
        const val DIALOG_GENERIC_ERROR = "dialog_generic_error"
        /**
         * Shared key for the form id: it is read from the launching intent, written to the saved
         * state and passed to WorkCreateOrUpdateActivity.
         */
        const val FORM_ID = "form_id"
        const val FORM_ID_DEFAULT_VALUE = -1

        /**
         * Log tag for the place search callbacks.
         */
        const val TAG = "placeSelection"
    }

    /**
     * The listener is created with the activity, so it exists before onCreate registers it on the
     * autocomplete fragment.
     */
    private val delegatePlaceSelect = object : PlaceSelectionListener {
        // A failed search only logs its status and leaves a breadcrumb with the status code. The
        // form is not changed and no message is shown.
        override fun onError(status: Status) {
            Log.d(
                TAG,
                "onError: Status = $status"
            )
            BugMonitor.leaveBreadcrumb(
                "Search places: ${status.statusCode}"
            )
        }

        override fun onPlaceSelected(place: Place) {
            // The local binding shadows any binding member of the listener object, so it always
            // refers to this activity's view binding.
            val binding: ActivityCreateCustomerBinding = this@CreateCustomerActivity.binding

            Log.d(
                TAG,
                "Place Selected: ${place.name}"
            )
            val latLng = place.latLng
            val formattedAddress: String? = place.address as String?
            val placeName: String = place.name?.toString() ?: ""

            // The address, latitude and longitude fields are filled from the place. For example, a
            // latitude of -23.5 is written as the text "-23.5", which checkCreateCustomer later
            // sends.
            binding.containerAddress.createCustomerAddressTextInputLayout.editText?.setText(formattedAddress)
            binding.containerAddress.createCustomerLatitudeTextInputLayout.editText?.setText(
                latLng.latitude.toString(),
            )
            binding.containerAddress.createCustomerLongitudeTextInputLayout.editText?.setText(
                latLng.longitude.toString(),
            )
            // The place name goes into the legal name only when that field is empty, so a name the
            // user typed is never overwritten.
            if (binding.containerLegal.createCustomerLegalName.editText?.text.toString().isEmpty()) {
                binding.containerLegal.createCustomerLegalName.editText?.setText(placeName)
            }
            // If the map has not loaded yet, the fields are still filled but no marker or camera
            // move happens.
            if (this@CreateCustomerActivity::map.isInitialized) {
                // Removes the earlier markers, so only the marker for the latest chosen place
                // stays on the map.
                map.clear()

                if (latLng != null) {
                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title(placeName)
                    map.addMarker(markerOptions)
                }


                // Centers the camera on the chosen place at zoom level 15.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }

            // Clearing focus lets a later tap on the address field count as a new focus gain,
            // which opens the place search again.
            binding.containerAddress.createCustomerAddressTextInputLayout.clearFocus()
        }
    }
}
