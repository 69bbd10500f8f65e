/*
 * Collects a new place's name, extra info, address, coordinates and optional parent place, then
 * asks CreatePlaceViewModel to create it. The address field opens a Places autocomplete fragment,
 * and choosing a result fills the address, latitude and longitude fields and moves the map to a
 * marker. The parent field opens SearchLocalsDialog, and the choice is kept in
 * viewModel.parentPlace until submit. A lifecycle-scoped collector of uiState shows a validation
 * error, fills the parent name after a load, or opens WorkCreateOrUpdateActivity with the new id
 * and finishes. formId and rootParentId come from the launching intent and are passed along to the
 * view model and the next screen.
 */
package br.com.solnevik.app.ui.resource.place

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityCreatePlaceBinding
import br.com.solnevik.app.model.ui.CreatePlaceParams
import br.com.solnevik.app.ui.dialog.searchlocal.SearchLocalsDialog
import br.com.solnevik.app.ui.resource.place.CreatePlaceViewModel.CreatePlaceError.NAME_IS_EMPTY
import br.com.solnevik.app.ui.resource.place.CreatePlaceViewModel.CreatePlaceUiState.CreatedSuccess
import br.com.solnevik.app.ui.resource.place.CreatePlaceViewModel.CreatePlaceUiState.Empty
import br.com.solnevik.app.ui.resource.place.CreatePlaceViewModel.CreatePlaceUiState.Error
import br.com.solnevik.app.ui.resource.place.CreatePlaceViewModel.CreatePlaceUiState.LoadParentSuccess
import br.com.solnevik.app.ui.resource.place.CreatePlaceViewModel.CreatePlaceUiState.Loading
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

import kotlinx.coroutines.launch

/**
 * Screen to create a new place, with an address search and a map preview.
 */
class CreatePlaceActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Stays -1 when the intent has no extras or no FORM_ID entry, and is passed unchanged to
     * tryCreatePlace and the next screen.
     */
    private var formId: Int = FORM_ID_DEFAULT_VALUE
    /**
     * The default of -1 makes loadData skip loading a parent, because only positive ids are
     * loaded.
     */
    private var rootParentId: Int = ROOT_PARENT_ID_DEFAULT_VALUE

    private lateinit var viewModel: CreatePlaceViewModel
    private lateinit var binding: ActivityCreatePlaceBinding
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var autocompleteFragment: SupportPlaceAutocompleteFragment

    /**
     * Stays null until onMapReady runs, so a place chosen before the map is ready fills the fields
     * but skips the marker and camera move through map?.run.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and the light status bar setting (dark status icons) are applied before
        // super.onCreate, with the decor view as the insets target.
        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePlaceBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // The order matters: setUpView reads the extras, setUpObservers creates viewModel, and
        // loadData needs both. configView's listeners use viewModel only when they fire, so
        // creating it afterwards is fine.
        setUpView()
        setUpObservers()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_resource_place, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                binding.run {
                    // Builds the same CreatePlaceParams as the submit button, so the toolbar
                    // action and the button create a place from identical input. The coordinates
                    // are passed as raw field text.
                    viewModel.tryCreatePlace(
                        CreatePlaceParams(
                            nameTextInput.editText?.text.toString(),
                            addInfoTextInput.editText?.text.toString(),
                            addressTextInput.editText?.text.toString(),
                            latitudeTextInput.editText?.text.toString(),
                            longitudeTextInput.editText?.text.toString(),
                            viewModel.parentPlace
                        ),
                        formId = formId
                    )
                }

                return true
            }

            // The up arrow behaves like the back key, the same as the cancel button.
            android.R.id.home -> {
                /* Navigate back to Home */
                onBackPressed()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Keeps the map for later marker updates, then positions the camera at a fixed starting
        // point without zoom.
        map = googleMap
        // default initial camera position
        val initialLocation = LatLng(-13.0, -69.0)
        map?.moveCamera(CameraUpdateFactory.newLatLng(initialLocation))
    }

    private fun setUpView() {
        // Reads only the intent. The values written by onSaveInstanceState are not read back here.
        intent.extras?.let {
            formId = it.getInt(FORM_ID, FORM_ID_DEFAULT_VALUE)
            rootParentId = it.getInt(ROOT_PARENT_ID, ROOT_PARENT_ID_DEFAULT_VALUE)
        }

        val mapF = supportFragmentManager.findFragmentById(R.id.createPlace_map) as SupportMapFragment
        mapFragment = mapF
        // The map is delivered asynchronously to onMapReady through this activity's
        // OnMapReadyCallback.
        mapFragment.getMapAsync(this)

        autocompleteFragment = supportFragmentManager
            .findFragmentById(R.id.createPlace_place_autocomplete_fragment) as SupportPlaceAutocompleteFragment

        setUpToolbar()
        configView()
    }

    private fun setUpToolbar() {
        binding.toolbarPlace.toolbarSolnevik.run {
            title = getString(R.string.create_place_toolbar_title)
            // The title is set on the toolbar before it becomes the support action bar, so the
            // action bar shows it.
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
    }

    fun configView() {
        binding.run {
            containerButtons.run {
                buttonComponentCancel.run {
                    setText(R.string.cancel)
                    setOnClickListener {
                        onBackPressed()
                    }
                }
                buttonComponentSubmit.run {
                    setText(R.string.register)
                    setOnClickListener {
                        // The parent is read from viewModel.parentPlace at click time, so it
                        // reflects the latest dialog choice or null.
                        viewModel.tryCreatePlace(
                            CreatePlaceParams(
                                nameTextInput.editText?.text.toString(),
                                addInfoTextInput.editText?.text.toString(),
                                addressTextInput.editText?.text.toString(),
                                latitudeTextInput.editText?.text.toString(),
                                longitudeTextInput.editText?.text.toString(),
                                viewModel.parentPlace
                            ),
                            formId = formId
                        )
                    }
                }
            }

            addressTextInput.editText?.run {
                // Both a click and a focus gain open the autocomplete, so the address is chosen
                // from search results rather than typed.
                setOnClickListener { openAutoCompleteAddress() }
                /* launching autocomplete fragment when it is focused */
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) openAutoCompleteAddress()
                }
            }
            autocompleteFragment.run {
                // delegatePlaceSelect is built when the activity is constructed, so it already
                // exists when this runs. Its callbacks use binding only once a place is selected.
                setOnPlaceSelectedListener(delegatePlaceSelect)
                setHint(this@CreatePlaceActivity.getString(R.string.address))
            }
            hierarchyLevelNameTextInput.editText?.run {
                setOnFocusChangeListener { _, hasFocus ->
                    handleHierarchyLevel(hasFocus)
                }
            }

            /* Every time user press enter key (\n) we will
               exclude it from the name */
            nameTextInput.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(editable: Editable?) {}
                // Calling setText inside the watcher triggers onTextChanged again, and the second
                // pass finds no newline and stops. Example: pasting "Main\nHall" gives "MainHall",
                // with the cursor placed at 8, the end.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    text.toString().also {
                        if(it.contains("\n")) {
                            // replace removes every newline, not only the one just typed.
                            it.replace("\n","").also { newValue ->
                                nameTextInput.editText?.setText(newValue)
                                nameTextInput.editText?.setSelection(newValue.length)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs on every focus change but acts only on a gain. A loss does nothing.
     */
    private fun handleHierarchyLevel(hasFocus: Boolean) {
        binding.run {
            /* show dialog to select locals for parent locals */
            if (hasFocus) {
                // The dialog opens on every focus gain. onDismissListener always clears focus so that
                // the next tap raises it again.
                SearchLocalsDialog(
                    rootParentId,
                    onItemClickListener = {
                        viewModel.parentPlace = it
                        hierarchyLevelNameTextInput.editText?.setText(it.hierarchyName)
                    },
                    onDismissListener = {
                        if (it) {
                            // When the dismiss callback reports true, the field shows a text
                            // saying the place belongs to no other place, and the parent is
                            // cleared so the submit sends null.
                            hierarchyLevelNameTextInput.editText
                                ?.setText(getString(R.string.create_place_not_belong_other_place))
                            viewModel.parentPlace = null
                        }
                        hierarchyLevelNameTextInput.editText?.clearFocus()
                    }
                ).show(supportFragmentManager, TAG_SEARCH_LOCAL)
            }
        }
    }

    private fun loadData() {
        // The loaded parent's name arrives through LoadParentSuccess in the uiState collector.
        if (rootParentId > 0) viewModel.loadParentPlace(rootParentId)
    }

    private val delegatePlaceSelect =  object : PlaceSelectionListener {
        override fun onPlaceSelected(place: Place) {
            binding.run {
                // Logs only the place name. Coordinates and address are not logged.
                Log.d(TAG_PLACE_SELECTION, "Place Selected: ${place.name}")
                val latLng = place.latLng
                // The address is cast to a nullable String before being put into the address
                // field.
                val address = place.address as String?
                var name = ""
                if(place.name == null) {
                    name = ""
                }
                else {
                    name = place.name.toString()
                }
                addressTextInput.editText?.setText(address)
                latitudeTextInput.editText?.setText("${latLng.latitude}")
                longitudeTextInput.editText?.setText("${latLng.longitude}")
                // The place name fills the name field only when it is empty, so a name the user
                // typed is never overwritten.
                if (nameTextInput.editText?.text.toString().isEmpty())
                    nameTextInput.editText?.setText(name)
                //move map camera
                map?.run {
                    // Clearing the map first removes the marker of any earlier selection, so at
                    // most one marker is shown.
                    clear()
                    if (latLng != null) addMarker(MarkerOptions().apply {
                        position(latLng)
                        title(name)
                    })
                    // Zooms to level 15 on the selected coordinates.
                    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
                // Clearing focus lets the next focus gain on the address field open the
                // autocomplete again.
                addressTextInput.editText?.clearFocus()
            }
        }

        override fun onError(status: Status) {
            Log.d(TAG_PLACE_SELECTION, "onError: Status = $status")
            // The breadcrumb records only the numeric status code, not the full status text.
            BugMonitor.leaveBreadcrumb("Search places: ${status.statusCode}")
        }
    }

    private fun openAutoCompleteAddress() {
        autocompleteFragment.view?.run {
            // The view is null before the fragment creates it, in which case nothing happens.
            if (this is ViewGroup && this.childCount > 0) {
                /* simulate a click on the autocomplete fragment's second child */
                val clearButton = this[1]
                clearButton.performClick()
            }
        }
    }

    private fun setUpObservers() {
        /* instancing viewModel with manual dependency injection */
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CreatePlaceViewModel(
                    CreateResourcePlaceRepository(
                        AccountsLocalRepository(),
                        FormsLocalRepository(),
                        ResourcePlacesLocalRepository()
                    )
                ) as T
            }

        })[CreatePlaceViewModel::class.java]


        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // stopped and restarts from the flow's current state when started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.run {
                        // The name error is cleared on every emitted state, so an earlier
                        // validation message disappears unless a new Error sets it again.
                        nameTextInput.error = null
                        when (state) {
                            Loading -> {
                                /* add a function to show a loading dialog if necessary */
                            }
                            is CreatedSuccess -> {
                                /* Close this screen and go to work screen */
                                sendDataAndClose(state.newResourceCreated)
                            }

                            Empty -> {}
                            is Error -> {
                                handleError(state)
                            }

                            is LoadParentSuccess -> {
                                // Shows the name of the parent loaded from rootParentId. It does
                                // not set viewModel.parentPlace.
                                hierarchyLevelNameTextInput.editText?.setText(state.name)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * [sendDataAndClose] sends the newly created resource to
     * [WorkCreateOrUpdateActivity] and terminates this activity
     * so that it does not remain in the back stack.
     *
     * @param newResourceId is an [Int] and represents the id of the
     * created resource.
     */
    internal fun sendDataAndClose(newResourceId: Int) {
        // The receiving screen gets formId under FORM_ID and the new resource id under the literal
        // key custom_or_place_id.
        val intent = Intent(this, WorkCreateOrUpdateActivity::class.java)
        intent.putExtra(FORM_ID, formId)
        intent.putExtra("custom_or_place_id", newResourceId)
        /* Finish this activity so it is not part of the back stack */
        finish()
        startActivity(intent)
    }

    private fun handleError(error: Error) {
        // Only NAME_IS_EMPTY gives visible feedback, shown as an error on the name field.
        when (error.error) {
            NAME_IS_EMPTY -> {
                binding.nameTextInput.error = getString(R.string.required_fields_not_filled)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys as the intent extras.
        outState.putInt(FORM_ID, formId)
        outState.putInt(ROOT_PARENT_ID, rootParentId)
    }

    companion object {
        /**
         * Public so that callers can build the launching intent with the keys and defaults this
         * screen reads.
         */
        const val FORM_ID = "form_id"
        const val FORM_ID_DEFAULT_VALUE = -1
        const val ROOT_PARENT_ID = "root_parent_id"
        const val ROOT_PARENT_ID_DEFAULT_VALUE = -1

        private const val TAG_PLACE_SELECTION = "placeSelection"
        private const val TAG_SEARCH_LOCAL = "searchLocalsDialog"
    }
}
