/*
 * Shows one form field's options as a searchable single-choice radio list, with a final "other"
 * button that can hold free text, and saves the choice when the user leaves. Field identifiers
 * arrive as fragment arguments, and SelectorManyItemsViewModel loads, filters and saves the data.
 * LiveData observers rebuild the radio group and show warnings, errors and messages, and an
 * observer pops the screen once the view model asks to close it. Back and the toolbar up arrow
 * both read the checked button and hand its text to the view model. The view model must exist
 * before loadData is called, so setUpObserverViewModel runs before that call.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.single

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentSingleSelectorScreenBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.FormFillRadioButton
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.OtherOptionDialog
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.SelectorManyItemsDataSource
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.SelectorManyItemsViewModel
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.util.AndroidUtils
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Id given to the "other" radio button; the listeners in this class compare ids with the literal 0
 * rather than with this constant.
 */
const val OTHER_ID = 0

class SingleSelectorManyItemsScreenFragment :
    Fragment(R.layout.fragment_single_selector_screen), SolnevikMethodsOnScreen {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws outside that
     * window, so callbacks that can fire late use _binding with safe calls instead.
     */
    private var _binding: FragmentSingleSelectorScreenBinding? = null
    val binding get() = _binding!!
    private lateinit var viewModel: SelectorManyItemsViewModel

    /**
     * Started in onAttach and stopped at the end of onViewCreated, so it times setup up to the
     * load request.
     */
    private lateinit var viewLoadTrace: Trace
    /**
     * Nullable because it is stopped and cleared on the first option list only; later lists come
     * from search filtering and must not stop it again.
     */
    private var firstLoadDataTrace: Trace? = null

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val WORK_ID = "work_id"
        const val FORM_FILL_ID = "form_fill_id"
        const val FIELD_ID = "field_id"
        const val FIELD_NAME = "field_name"
        const val FIELD_VALUE_ID = "field_value_id"

        /**
         * Packs the identifiers into arguments; fieldValueId is stored only when non-null, and
         * readers check containsKey to tell "no saved value" apart from a stored 0.
         */
        fun newInstance(
            accountId: Int,
            workId: Int,
            formFillId: Int,
            fieldId: Int,
            fieldName: String,
            fieldValueId: Int?
        ) = SingleSelectorManyItemsScreenFragment().apply {
            arguments = Bundle().apply {
                putInt(ACCOUNT_ID, accountId)
                putInt(WORK_ID, workId)
                putInt(FORM_FILL_ID, formFillId)
                putInt(FIELD_ID, fieldId)
                putString(FIELD_NAME, fieldName)
                fieldValueId?.let { notNullFieldValueId ->
                    putInt(FIELD_VALUE_ID, notNullFieldValueId)
                }
            }
        }
    }

    /**
     * Callback given to OtherOptionDialog: it writes the dialog's text onto the id-0 button, so
     * that text becomes the value saved on exit.
     */
    private val delegateRenameOtherOption: (String) -> Unit = { item ->
        _binding?.radioGroupSingleSelectorScreen?.children?.forEach { view ->
            if (view.id == 0) {
                if (view is RadioButton) {
                    view.text = item
                }
                AndroidUtils.hideKeyboard(requireContext(), binding.searchViewSingleSelectorScreen)
            }
        }
    }

    /**
     * Shared listener that opens the free-text dialog whenever the "other" button becomes checked;
     * clearCheck reports -1, so clearing never opens it.
     */
    private val onCheckedChangeListener: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (checkedId == 0) {
                this@SingleSelectorManyItemsScreenFragment.clickInOtherOptionAndOpenDialog()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Trace Performance
        viewLoadTrace =
            FirebasePerformance.startTrace(PerformanceTraceName.FormFillDetailSingleSelectorManyItemsScreenLoadTime.customName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback does not pop the screen itself; it starts the save, and navigation happens
        // only when the view model emits closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            AndroidUtils.hideKeyboard(requireContext(), _binding?.rootView)

            prepareToTrySaveOrUpdateFieldValue()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSingleSelectorScreenBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpMenu()
        setUpObserverViewModel()

        // getInt returns 0 for a missing key, so the !! only guards against null arguments, not
        // against absent ids.
        val accountId: Int = arguments?.getInt(ACCOUNT_ID)!!
        val workId: Int = arguments?.getInt(WORK_ID)!!
        val formFieldId: Int = arguments?.getInt(FIELD_ID)!!
        val formFillId: Int = arguments?.getInt(FORM_FILL_ID)!!
        val intFieldValueId: Int? =
            arguments?.takeIf { it.containsKey(FIELD_VALUE_ID) }?.getInt(FIELD_VALUE_ID)

        //Trace Performance
        firstLoadDataTrace =
            FirebasePerformance.startTrace(PerformanceTraceName.FormFillDetailSingleSelectorManyItemsFirstLoadDataTime.customName)

        viewModel.loadData(
            accountId = accountId,
            workId = workId,
            formFillId = formFillId,
            fieldId = formFieldId,
            fieldValueId = intFieldValueId
        )

        //Trace Performance
        viewLoadTrace.stop()
    }

    /**
     * Rebuilds the radio group for a full or filtered list while keeping the user's choice. The
     * listener is detached first so that removing and re-checking buttons does not open the
     * dialog. Example: options A and B with saved value C: neither matches, so the last button
     * reads C and is checked; with saved value A, A is checked and the last button keeps the
     * "other" label. An empty list shows the empty-search container and leaves only the "other"
     * button.
     */
    fun makeOptionListAndSetFieldValue(
        optionList: List<FieldOption>
    ) {
        _binding?.containerSingleSelectorEmptySearch?.containerEmptySearch?.visibility =
            if (optionList.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Detached before anything is checked or removed; the same listener is attached again at
        // the end of this method.
        _binding?.radioGroupSingleSelectorScreen?.setOnCheckedChangeListener(null)
        var checkedText: String? = null
        _binding?.radioGroupSingleSelectorScreen?.children?.forEach { view ->
            if (view is RadioButton && view.isChecked) {
                checkedText = view.text.toString()
            }
        }
        // A button already checked on screen wins over the saved value, so a choice made before a
        // search survives the rebuild.
        val selectedValue: String? = checkedText ?: viewModel.fieldValue.value?.value
        _binding?.radioGroupSingleSelectorScreen?.removeAllViews()

        var isFieldValueNotOption = false
        // Defaults to true until a fill warning has been emitted.
        val canSave = viewModel.showLabelFillWarning.value?.canSave ?: true

        optionList.forEach { option ->
            val button =
                FormFillRadioButton.makeRowRadioButton(requireContext(), option.name, option.id.toInt())

            changeColorCheckBoxByPermission(canSave, button)

            // Matched by exact text against the selected or saved value. When a match is found,
            // the flag is set so the "other" button does not take that text.
            if (button.text == selectedValue) {
                isFieldValueNotOption = true
                button.isChecked = true
            }

            _binding?.radioGroupSingleSelectorScreen?.addView(button)
        }

        // Always appended last, after the options, with id 0.
        val button =
            FormFillRadioButton.makeRowRadioButton(requireContext(), getString(R.string.other), 0)

        val textValue: String? = selectedValue
        //Tem valor salvo e ele não está na lista de opção, então vamos colocar o texto no
        //lugar da palavra "outros".
        if (!textValue.isNullOrEmpty() && !isFieldValueNotOption) {
            button.text = textValue
            button.isChecked = true
        }

        _binding?.radioGroupSingleSelectorScreen?.addView(button)

        _binding?.radioGroupSingleSelectorScreen?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Green tint when the field can be saved, orange otherwise. It reads binding directly, so it
     * may only run while the view exists.
     */
    fun changeColorCheckBoxByPermission(
        canSave: Boolean,
        button: RadioButton
    ) = with(binding) {
        if (canSave) {
            button.buttonTintList = ColorStateList.valueOf(
                rootView.resources.getColor(R.color.verde_solnevik, null)
            )
        } else {
            button.buttonTintList = ColorStateList.valueOf(
                rootView.resources.getColor(R.color.orange_prod, null)
            )
        }
    }

    /**
     * Passes the "other" button's current text to the dialog as "originalNote" so the dialog opens
     * with it.
     */
    fun clickInOtherOptionAndOpenDialog() {
        var textView = ""
        _binding?.radioGroupSingleSelectorScreen?.children?.forEach { view ->
            if (view.id == 0) {
                textView = (view as? RadioButton)?.text.toString()
            }
        }
        val bundle = Bundle()
        bundle.putString("originalNote", textView)
        val dialog = OtherOptionDialog(delegateRenameOtherOption)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "other_option")
    }

    /**
     * Takes the trimmed text of the last checked button in the group, or an empty string when none
     * is checked, for example after the clean button. It reads the same arguments as
     * onViewCreated; note that the view model call takes formFieldId before formFillId, unlike
     * loadData.
     */
    fun prepareToTrySaveOrUpdateFieldValue() {

        val accountId: Int = arguments?.getInt(ACCOUNT_ID)!!
        val workId: Int = arguments?.getInt(WORK_ID)!!
        val formFillId: Int = arguments?.getInt(FORM_FILL_ID)!!
        val formFieldId: Int = arguments?.getInt(FIELD_ID)!!
        val intFieldValueId: Int? =
            arguments?.takeIf { it.containsKey(FIELD_VALUE_ID) }?.getInt(FIELD_VALUE_ID)

        var selectedItemText: String = ""
        _binding?.radioGroupSingleSelectorScreen?.children?.forEach { view ->
            if (view is RadioButton) {
                if (view.isChecked) {
                    selectedItemText = view.text.toString().trim()
                }
            }
        }

        viewModel.prepareToTrySaveOrUpdateFieldValue(
            accountId,
            workId,
            formFieldId,
            formFillId,
            selectedItemText,
            intFieldValueId,
            true // É um SingleSelector
        )
    }

    /**
     * The warning is visible only when saving is not allowed; a null message keeps whatever text
     * the view already shows.
     */
    private fun showWarningEdit(show: Boolean, msg: Int?) {
        _binding?.textViewSingleSelectorScreenFilledWarning?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (msg != null)
            _binding?.textViewSingleSelectorScreenFilledWarning?.text = getString(msg)

    }

    private fun showError(title: Int, message: Int) {
        val titleStr: String = getString(title)
        val messageStr: String = getString(message)

        InformationAlertDialog(titleStr, messageStr)
            .show(childFragmentManager, "SingleSelectorManyItemsError")
    }

    private fun showMessage(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Makes the up arrow behave like back. Tying the provider to viewLifecycleOwner at RESUMED
     * removes it whenever the view drops below resumed.
     */
    override fun setUpMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        AndroidUtils.hideKeyboard(requireContext(), _binding?.rootView)

                        prepareToTrySaveOrUpdateFieldValue()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        // Scoped to this fragment, so the factory runs only when no instance exists yet, and the
        // same view model survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val dataSource = SelectorManyItemsDataSource()

                val preferences = PreferencesSharedPref.instanceUserPreferences(requireContext())

                //View Model
                return SelectorManyItemsViewModel(dataSource, PreferencesSharedPref(preferences))
                        as T
            }
        })[SelectorManyItemsViewModel::class.java]

        viewModel.fieldName.observe(viewLifecycleOwner) { name ->
            _binding?.toolbarSingleSelectorScreen?.toolbarSolnevik?.title = name
        }

        viewModel.numberOptionInField.observe(viewLifecycleOwner) { number ->
            val text = String.format(getString(R.string.has_x_items_in_radio), number)
            _binding?.textViewSingleSelectorNumberOfItems?.text = text
        }

        // Every list, including each filtered result, rebuilds the radio group; only the first
        // list stops the load trace.
        viewModel.optionList.observe(viewLifecycleOwner) { optionList ->
            makeOptionListAndSetFieldValue(
                optionList = optionList
            )

            firstLoadDataTrace?.stop()
            firstLoadDataTrace = null
        }

        viewModel.showError.observe(viewLifecycleOwner) { errorData ->
            showError(title = errorData.title, message = errorData.message)
        }

        viewModel.showMessage.observe(viewLifecycleOwner) { resString ->
            showMessage(msg = getString(resString))
        }

        viewModel.showLabelFillWarning.observe(viewLifecycleOwner) { warningData ->
            showWarningEdit(!warningData.canSave, warningData.errorResourceMsg)
        }

        // The only place that leaves this screen after a back or up press.
        viewModel.closeScreen.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun setUpView() {
        val toolbar = _binding?.toolbarSingleSelectorScreen?.toolbarSolnevik
        toolbar?.also {
            it.subtitle = getString(R.string.fill)
        }

        val activity = requireActivity()
        // The toolbar becomes the action bar only under MainActivity; elsewhere it keeps only its
        // subtitle, and the up arrow is not set up here.
        if (activity is MainActivity) {
            activity.also {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar?.setDisplayShowHomeEnabled(true)
                it.supportActionBar?.setDisplayShowTitleEnabled(true)
            }
        }

        _binding?.searchViewSingleSelectorScreen?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters on every keystroke, using the field id from the arguments; submit returns
            // false and leaves the key to the SearchView.
            override fun onQueryTextChange(newText: String?): Boolean {
                val formFieldId: Int = arguments?.getInt(FIELD_ID)!!

                viewModel.filterListWithText(formFieldId, newText.toString())
                return true
            }
        })
        // Starts expanded and focused so the user can type at once.
        _binding?.searchViewSingleSelectorScreen?.isIconifiedByDefault = true
        _binding?.searchViewSingleSelectorScreen?.isFocusable = true
        _binding?.searchViewSingleSelectorScreen?.isIconified = false
        _binding?.searchViewSingleSelectorScreen?.requestFocusFromTouch()

        _binding?.radioGroupSingleSelectorScreen?.setOnCheckedChangeListener(
            onCheckedChangeListener
        )

        _binding?.containerSingleSelectorEmptySearch?.containerEmptySearch?.visibility = View.GONE

        _binding?.imageButtonSingleSelectorScreenCleanRadioGroup?.setOnClickListener {
            _binding?.radioGroupSingleSelectorScreen?.clearCheck()
        }
    }
}
