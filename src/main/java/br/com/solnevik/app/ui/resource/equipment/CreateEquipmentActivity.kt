/*
 * Collects an equipment's name, brand, model, serial number, details and an optional parent place,
 * and asks CreateEquipmentViewModel to create it for a form. onCreate reads the intent extras and
 * wires the views, adds the menu, builds the view model and starts observing its uiState, then
 * preloads the parent name. The toolbar save item and the submit button send the same
 * CreateEquipmentParams. The chosen parent lives in viewModel.parentResource, which the search
 * dialog sets and clears. On CreatedSuccess the screen returns RESULT_OK and closes.
 */
package br.com.solnevik.app.ui.resource.equipment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityCreateEquipmentBinding
import br.com.solnevik.app.model.ui.CreateEquipmentParams
import br.com.solnevik.app.ui.dialog.searchlocal.SearchLocalsDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.resource.equipment.CreateEquipmentViewModel.CreateEquipmentError
import br.com.solnevik.app.ui.resource.equipment.CreateEquipmentViewModel.CreateEquipmentUiState
import br.com.solnevik.domain.data.resource.CreateResourcePlaceRepository
import kotlinx.coroutines.launch

class CreateEquipmentActivity : AppCompatActivity(), SolnevikMethodsOnScreen {

    /**
     * Keys of the intent extras and the values used when a key is absent; the same keys are
     * written back in onSaveInstanceState.
     */
    companion object {
        const val FORM_ID = "form_id"
        const val ROOT_PARENT_ID = "root_parent_id"
        const val FORM_ID_DEFAULT_VALUE = -1
        const val ROOT_PARENT_ID_DEFAULT_VALUE = -1
        const val TAG_PARENT_DIALOG = "parentDialog"
    }

    private lateinit var binding: ActivityCreateEquipmentBinding

    private lateinit var viewModel: CreateEquipmentViewModel

    /**
     * Stays 0 when the intent has no extras at all, but becomes -1 when extras exist without
     * FORM_ID.
     */
    private var formId: Int = 0
    /**
     * Only a value above 0 triggers a parent lookup in loadData, so the default -1 leaves the
     * hierarchy field empty.
     */
    private var rootParentId: Int = ROOT_PARENT_ID_DEFAULT_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Asks for dark status bar icons, since edge-to-edge lets the layout draw behind the
        // status bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        binding = ActivityCreateEquipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
        setUpMenu()
        // The view model is created here, after setUpView has registered click handlers that use
        // it; those handlers read it only when clicked, so the order holds.
        setUpObserverViewModel()
        // Must run after setUpView, which sets rootParentId, and after setUpObserverViewModel,
        // which creates viewModel.
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(FORM_ID, formId)
        outState.putInt(ROOT_PARENT_ID, rootParentId)

    }

    private fun setUpToolbar() =
        binding.toolbarEquipment.toolbarSolnevik.let { toolbar ->
            toolbar.title = getString(R.string.create_equipment_toolbar_title)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }

    /**
     * Only NAME_IS_EMPTY is mapped, and it marks the name field; the collector clears that mark
     * before each new state.
     */
    private fun handleError(error: CreateEquipmentUiState.Error) {
        when (error.error) {
            CreateEquipmentError.NAME_IS_EMPTY -> binding.nameTextInput.error =
                getString(R.string.required_fields_not_filled)
        }
    }

    /**
     * Opens the parent search only when the field gains focus; losing focus does nothing.
     */
    private fun handleHierarchyLevel(visible: Boolean) {
        if (visible) {
            SearchLocalsDialog(
                rootParentId = rootParentId,
                onItemClickListener = { parentResource ->
                    viewModel.parentResource = parentResource
                    binding.hierarchyLevelNameTextInput.editText?.setText(
                        parentResource.hierarchyName
                    )
                },
                onDismissListener = { isDoesNotBelongToPlace ->
                    if (isDoesNotBelongToPlace) {
                        // The dialog reported no parent place, so the field shows that text and
                        // the stored parent is dropped, leaving parentPlace null in the next
                        // request.
                        binding.hierarchyLevelNameTextInput.editText?.setText(getString(R.string.create_place_not_belong_other_place))
                        viewModel.parentResource = null
                    }
                    binding.hierarchyLevelNameTextInput.editText?.clearFocus()
                }
            )
                .show(supportFragmentManager, TAG_PARENT_DIALOG)
        }
    }

    private fun loadData() {
        // Example: an id of 7 loads that parent, whose name arrives later as LoadParentSuccess; 0
        // or -1 skips the load.
        if (rootParentId > 0) {
            viewModel.loadParentResource(rootParentId)
        }
    }

    private fun sendDataAndClose() {
        // The result carries no data Intent, only RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    // Strips line breaks typed into the field
    private fun setTextWatcher(text: EditText?) =
        object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Example: pasting "AB\nC" leaves "ABC" with the cursor at 3. The setText call
                // fires this method again, but the new text has no line break, so it does not
                // repeat.
                val inputString = s.toString()
                if (inputString.contains("\n")) {
                    val modifiedString = inputString.replace("\n", "")
                    text?.setText(modifiedString)
                    text?.setSelection(modifiedString.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        }

    override fun setUpMenu() {
        // Bound to RESUMED, so the save item is present only while the screen is resumed and is
        // removed otherwise.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(
                    R.menu.menu_new_resource_place,
                    menu
                )
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_save -> {
                        // Builds the same params as the submit button. Validation and creation are
                        // left to the view model, whose reply comes back through uiState.
                        viewModel.tryCreateEquipment(
                            CreateEquipmentParams(
                                name = binding.nameTextInput.editText?.text.toString(),
                                brand = binding.brandTextInput.editText?.text.toString(),
                                details = binding.addInfoTextInput.editText?.text.toString(),
                                model = binding.modelTextInput.editText?.text.toString(),
                                serialNumber = binding.serialNumberTextInput.editText?.text.toString(),
                                parentPlace = viewModel.parentResource,
                            ),
                            formId
                        )
                        true
                    }

                    // The toolbar up arrow goes through the back dispatcher, the same path as the
                    // cancel button.
                    android.R.id.home -> {
                        onBackPressedDispatcher.onBackPressed()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}

            override fun onPrepareMenu(menu: Menu) {}

        }, this, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        // The factory ignores modelClass and always builds CreateEquipmentViewModel with a
        // CreateResourcePlaceRepository over three local repositories. ViewModelProvider keeps the
        // instance while the activity is recreated, so parentResource survives rotation.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CreateEquipmentViewModel(
                    CreateResourcePlaceRepository(
                        AccountsLocalRepository(),
                        FormsLocalRepository(),
                        ResourcePlacesLocalRepository()
                    )
                ) as T
            }
        })[CreateEquipmentViewModel::class.java]

        lifecycleScope.launch {
            // Collection runs while the screen is at least STARTED and restarts from scratch each
            // time it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The name error is cleared on every state, so an earlier empty-name mark goes
                // away once a later state arrives.
                viewModel.uiState.collect { uiState ->
                    binding.nameTextInput.error = null

                    when (uiState) {
                        is CreateEquipmentUiState.Idle -> {}
                        is CreateEquipmentUiState.Error -> handleError(uiState)
                        is CreateEquipmentUiState.CreatedSuccess -> sendDataAndClose()

                        is CreateEquipmentUiState.LoadParentSuccess -> {
                            binding.hierarchyLevelNameTextInput.editText?.setText(uiState.name)
                        }
                    }
                }
            }
        }
    }

    override fun setUpView() {
        // Without extras, formId and rootParentId keep their field initial values.
        intent.extras?.let {
            formId = it.getInt(FORM_ID, FORM_ID_DEFAULT_VALUE)
            rootParentId = it.getInt(ROOT_PARENT_ID, ROOT_PARENT_ID_DEFAULT_VALUE)
        }
        setUpToolbar()
        binding.containerButtons.buttonComponentCancel.let {
            it.setText(R.string.cancel)
            it.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.containerButtons.buttonComponentSubmit.let {
            it.setText(R.string.register)
            it.setOnClickListener {
                // viewModel is read when the button is clicked, by which time
                // setUpObserverViewModel has set it.
                viewModel.tryCreateEquipment(
                    CreateEquipmentParams(
                        name = binding.nameTextInput.editText?.text.toString(),
                        brand = binding.brandTextInput.editText?.text.toString(),
                        details = binding.addInfoTextInput.editText?.text.toString(),
                        model = binding.modelTextInput.editText?.text.toString(),
                        serialNumber = binding.serialNumberTextInput.editText?.text.toString(),
                        parentPlace = viewModel.parentResource,
                    ),
                    formId
                )
            }
        }
        // Focus, not a click, opens the search dialog. The dialog's dismiss clears focus, so
        // focusing the field again reopens it.
        binding.hierarchyLevelNameTextInput.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                handleHierarchyLevel(hasFocus)
            }
        // The name, brand, model and serial number fields get the line-break stripper. The details
        // field does not, so it keeps line breaks.
        binding.nameTextInput.editText?.addTextChangedListener(setTextWatcher(binding.nameTextInput.editText))
        binding.brandTextInput.editText?.addTextChangedListener(setTextWatcher(binding.brandTextInput.editText))
        binding.modelTextInput.editText?.addTextChangedListener(setTextWatcher(binding.modelTextInput.editText))
        binding.serialNumberTextInput.editText?.addTextChangedListener(setTextWatcher(binding.serialNumberTextInput.editText))
    }
}
