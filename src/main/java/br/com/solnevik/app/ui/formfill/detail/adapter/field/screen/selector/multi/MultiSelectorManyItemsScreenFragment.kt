/*
 * Lets the user tick several options of one form field from a long, searchable list and saves the
 * ticked names as one comma-separated string. The arguments give the account, work, form fill and
 * field ids and an optional stored value. onViewCreated wires the views, the menu and the view
 * model observers, then asks the view model to load. Each field emission clears the cached rows.
 * Each option list emission, from the load or from a search, rebuilds the container from those
 * cached check boxes plus a trailing Other row. The stored value is applied once per load, and
 * both back and the toolbar Up button build the string and hand it to the view model.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.multi

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SearchView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentMultiSelectorScreenBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.FormFillCheckbox
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.OtherOptionDialog
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.SelectorManyItemsDataSource
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.SelectorManyItemsViewModel
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.util.AndroidUtils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Supplies the setUpView, setUpMenu and setUpObserverViewModel steps of SolnevikMethodsOnScreen;
 * the view actually shown is the one inflated through the binding in onCreateView.
 */
class MultiSelectorManyItemsScreenFragment : Fragment(R.layout.fragment_multi_selector_screen),
    SolnevikMethodsOnScreen {

    /**
     * Assigned in setUpObserverViewModel; anything that touches it, such as loadData in
     * onViewCreated, must run after that call.
     */
    private lateinit var viewModel: SelectorManyItemsViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that may run outside that
     * window use _binding with safe calls, while binding throws there.
     */
    private var _binding: FragmentMultiSelectorScreenBinding? = null
    val binding get() = _binding!!
    /**
     * Started in onAttach and stopped at the end of onViewCreated, so it spans inflation, setup
     * and the load request, not the arrival of data.
     */
    private lateinit var viewLoadTrace: Trace
    /**
     * Nulled after it is stopped, so later option list emissions, such as searches, do not stop it
     * again.
     */
    private var firstLoadDataTrace: Trace? = null
    // The rows made since the last load, by view id (the Other row is 0). A search re-adds these same
    // rows, so checks stay on rows it hides, and the save reads them all.
    private val rows = LinkedHashMap<Int, CheckBox>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewLoadTrace =
            FirebasePerformance.startTrace(PerformanceTraceName.FormFillDetailMultiSelectorManyItemsScreenLoadTime.customName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as owner and never disabled, so the system back never pops
        // the screen by itself: it hides the keyboard and saves instead. _binding may already be
        // null here, hence the safe call.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            AndroidUtils.hideKeyboard(requireContext(), _binding?.root)
            concatenateOptionsAndSaveFieldValue()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultiSelectorScreenBinding.inflate(inflater, container, false)
        return binding.root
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

        // The !! throws when arguments is null, so the screen needs the arguments newInstance
        // builds. Bundle.getInt returns 0 for a missing key, so FIELD_VALUE_ID, which newInstance
        // omits when null, arrives here as 0 rather than null.
        val accountId = arguments?.getInt(ACCOUNT_ID)!!
        val workId = arguments?.getInt(WORK_ID)!!
        val fieldId = arguments?.getInt(FIELD_ID)!!
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!
        val fieldValueId = arguments?.getInt(FIELD_VALUE_ID)

        firstLoadDataTrace =
            FirebasePerformance.startTrace(PerformanceTraceName.FormFillDetailMultiSelectorManyItemsFirstLoadDataTime.customName)

        // Observers are already registered by this point, so the field and option list this load
        // emits reach them.
        viewModel.loadData(accountId, workId, formFillId, fieldId, fieldValueId)

        viewLoadTrace.stop()
    }

    override fun setUpView() {
        // The toolbar becomes the support action bar only inside MainActivity; in another activity
        // the cast gives null and only the subtitle is set.
        val toolbar = _binding?.toolbarMultiSelectorScreen?.toolbarSolnevik
        toolbar?.subtitle = getString(R.string.fill)
        (requireActivity() as? MainActivity)?.apply {
            this.setSupportActionBar(toolbar)
            this.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
        }

        _binding?.searchViewMultiSelectorScreen?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; filtering has
            // already happened on each text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            // Each change, including clearing the text, asks the view model to refilter this
            // field's options; the result comes back through the optionList observer.
            override fun onQueryTextChange(newText: String?): Boolean {
                val fieldId = arguments?.getInt(FIELD_ID)!!
                viewModel.filterListWithText(fieldId, newText.toString())
                return true
            }

        })
        // Iconified by default but opened at once and focused, so the search box is ready for
        // typing when the screen shows.
        _binding?.searchViewMultiSelectorScreen?.setIconifiedByDefault(true)
        _binding?.searchViewMultiSelectorScreen?.isFocusable = true
        _binding?.searchViewMultiSelectorScreen?.isIconified = false
        _binding?.searchViewMultiSelectorScreen?.requestFocusFromTouch()

        _binding?.containerMultiSelectorEmptySearch?.containerEmptySearch?.visibility = View.GONE
    }

    override fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {}
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Up follows the same path as back; other items return false so other providers
                // can handle them.
                if(menuItem.itemId == android.R.id.home) {
                    AndroidUtils.hideKeyboard(requireContext(), _binding?.root)
                    concatenateOptionsAndSaveFieldValue()
                    return true
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        // Scoped to this fragment, so the existing view model is returned when the view is
        // recreated; the factory runs only when none exists yet.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val dataSource = SelectorManyItemsDataSource()
                    val prefs =
                        PreferencesSharedPref.instanceUserPreferences(requireContext())
                    val pref = PreferencesSharedPref(prefs)
                    return SelectorManyItemsViewModel(
                        dataSource, pref
                    ) as T
                }
            }).get(SelectorManyItemsViewModel::class.java)

        viewModel.fieldName.observe(viewLifecycleOwner) { title ->
            _binding?.toolbarMultiSelectorScreen?.toolbarSolnevik?.title = title
        }
        viewModel.numberOptionInField.observe(viewLifecycleOwner) { number ->
            val text = getString(R.string.has_x_items_in_radio)
            _binding?.textViewMultiSelectorNumberOfItems?.text = String.format(text, number)
        }
        viewModel.field.observe(viewLifecycleOwner) {
            // Each load, also the one after a refused save, makes the rows anew from the stored value.
            rows.clear()
        }
        // Every list, from the load or a search, rebuilds the rows; the load trace stops on the
        // first one.
        viewModel.optionList.observe(viewLifecycleOwner) { optionList ->
            makeListFieldOptions(optionList)
            firstLoadDataTrace?.stop()
            firstLoadDataTrace = null
        }
        viewModel.showError.observe(viewLifecycleOwner) { error ->
            showError(error.title, error.message)
        }
        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            showMessage(getString(message))
        }
        // The emitted value is unused: any emission pops. Since back and Up are both intercepted
        // for saving, this observer and the error dialog button are the ways off the screen here.
        viewModel.closeScreen.observe(viewLifecycleOwner) { closeScreen ->
            findNavController().popBackStack()
        }
        // The warning shows when canSave is false. makeListFieldOptions reads the same flag for
        // tints, but rows already shown keep their tint until the next list emission.
        viewModel.showLabelFillWarning.observe(viewLifecycleOwner){
            showWarningEdit(!it.canSave,it.errorResourceMsg)
        }
    }

    /**
     * Builds the saved string from the cached rows and passes it with the argument ids to the view
     * model, which decides whether to save; nothing checked passes an empty string.
     */
    fun concatenateOptionsAndSaveFieldValue() {
        val accountId = arguments?.getInt(ACCOUNT_ID)!!
        val workId = arguments?.getInt(WORK_ID)!!
        val fieldId = arguments?.getInt(FIELD_ID)!!
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!
        val fieldValueId = arguments?.getInt(FIELD_VALUE_ID)

        var concatenate = ""

        // Every checked row counts, also one the search hides, and the Other row contributes
        // whatever text it currently shows.
        rows.values.forEach {
            if (it.isChecked) {
                concatenate += "${it.text},"
            }
        }

        // Example: rows A and B checked give "A,B," above, and dropping the last comma leaves
        // "A,B". Order follows row creation: the first list's rows, then Other, then any rows made
        // by later searches. Only the ends of the whole string are trimmed.
        if (concatenate.isNotEmpty() && concatenate.last() == ',') {
            concatenate = concatenate.subSequence(0, concatenate.length - 1).toString()
        }
        concatenate = concatenate.trim()

        viewModel.prepareToTrySaveOrUpdateFieldValue(
            accountId, workId, fieldId, formFillId, concatenate, fieldValueId,true)
    }

    /**
     * Runs for every optionList emission. The Other row is added even when the list is empty, so
     * it stays reachable next to the empty-search message.
     */
    fun makeListFieldOptions(optionList: List<FieldOption>) {

        _binding?.containerMultiSelectorEmptySearch?.containerEmptySearch?.isVisible =
            optionList.isEmpty()
        // Every emission re-adds the rows made since the last load and makes only the missing ones;
        // the stored value is applied below to the rows of the first emission after a load.
        _binding?.containerMultiSelectorOptions?.removeAllViews()
        // rows is empty only when no list has arrived since the field observer cleared it, which
        // marks the first list of a load.
        val firstAfterLoad = rows.isEmpty()

        // A missing warning counts as allowed: rows get the green tint when canSave is true or
        // absent and orange otherwise, and reused rows are retinted as well.
        val showInfoEdit = viewModel.showLabelFillWarning.value?.canSave ?: true

        optionList.forEach { option ->
            val checkBox = rows.getOrPut(option.id.toInt()) {
                FormFillCheckbox.makeRowCheckbox(requireContext(), option.name, option.id.toInt())
            }
            changeColorCheckBoxByPermission(showInfoEdit, checkBox)
            _binding?.containerMultiSelectorOptions?.addView(checkBox)
        }

        val otherOption = rows.getOrPut(0) {
            FormFillCheckbox.makeRowCheckbox(requireContext(), getString(R.string.other), 0, delegateClickOther)
        }

        _binding?.containerMultiSelectorOptions?.addView(otherOption)

        // Only on the first list after a load, so search emissions do not reapply the stored value
        // over the user's changes.
        if (firstAfterLoad && viewModel.fieldValue.value != null) {
            fillWithFieldValue(optionList, viewModel.fieldValue.value!!)
        }
    }

    /**
     * Reads the Other row's state when it is clicked. If the row is now checked, it opens
     * OtherOptionDialog seeded with the row's text. The callback writes the typed text back and
     * keeps the row checked. Unchecking opens nothing and leaves the old text, which counts only
     * while checked.
     */
    private val delegateClickOther: () -> Unit = {

        val concatenationCallBack: (String) -> Unit = {
            _binding?.containerMultiSelectorOptions?.children?.forEach { view ->
                if (view.id == 0) {
                    (view as? CheckBox)?.text = it
                    (view as? CheckBox)?.isChecked = true
                }
            }
        }

        var goNextMobileStep = false
        var originalNote = ""
        _binding?.containerMultiSelectorOptions?.children?.forEach { view ->
            if (view.id == 0) {
                // Before any custom text, the row shows the Other label, so the dialog is seeded
                // with that label.
                originalNote = (view as? CheckBox)?.text.toString()
                goNextMobileStep = (view as? CheckBox)?.isChecked == true
            }
        }

        if (goNextMobileStep) {
            val args = Bundle()
            args.putString("originalNote", originalNote)
            val otherDialog = OtherOptionDialog(concatenationCallBack)
            otherDialog.arguments = args
            otherDialog.show(childFragmentManager, "other_option")
        }
    }
    /**
     * The warning is visible when hide is true, and the caller passes !canSave. A null message
     * keeps the previous text.
     */
    private fun showWarningEdit(hide: Boolean, resourceMessage: Int?){
        _binding?.textViewMultiSelectorScreenFilledWarning?.visibility = if(hide) View.VISIBLE else View.GONE
        resourceMessage?.let {
            _binding?.textViewMultiSelectorScreenFilledWarning?.text = getString(it)
        }
    }

    fun fillWithFieldValue(optionList: List<FieldOption>, fieldValue: FieldValue) {
        // Stored names are matched exactly against option names. A name with no matching option is
        // treated as the Other entry. An empty name, as a value saved with nothing checked gives,
        // names nothing.
        val currentOptionsName = fieldValue.value?.split(",")?.filter { it.isNotEmpty() }
        var otherValue = ""
        val currentOptionWithValue = HashMap<String, FieldOption?>()
        val currentOptionWithId = HashMap<Int?, FieldOption?>()

        val optionFromBackEnd = HashMap<String, FieldOption?>()
        optionList.forEach {
            optionFromBackEnd[it.name] = it
        }

        // Example: stored "A,Custom,B" with options A and B checks A and B and puts "Custom" on
        // the Other row. With two unknown names, "X,Y", only the last one, Y, is kept.
        currentOptionsName?.forEach { current ->
            if (optionFromBackEnd[current] != null) {
                currentOptionWithValue[optionFromBackEnd[current]!!.name] = optionFromBackEnd[current]!!
                currentOptionWithId[optionFromBackEnd[current]!!.id] = optionFromBackEnd[current]!!

            } else {
                // Marca outro
                currentOptionWithId[0] = null
                otherValue = current
            }
        }

        // Only rows currently in the container are touched; makeListFieldOptions calls this right
        // after adding them.
        _binding?.containerMultiSelectorOptions?.children?.forEach {
            if (currentOptionWithId.containsKey(it.id))
                (it as? CheckBox)?.isChecked = true

            if (it.id == 0 && otherValue.isNotEmpty()) {
                (it as CheckBox).text = otherValue
            }
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showError(title: Int, message: Int) {
        // Shows only while the fragment is added and visible; the dialog's button leaves the
        // screen.
        if (isAdded && isVisible) {
            InformationAlertDialog(
                title = getString(title),
                message = getString(message),
                positiveButtonAction = { findNavController().popBackStack() }
            ).show(childFragmentManager, "checklistScreenError")
        }
    }

    /**
     * Uses binding, so it must run while the view exists. Here it is called from
     * makeListFieldOptions, during an emission observed on the view lifecycle.
     */
    fun changeColorCheckBoxByPermission(canSave:Boolean,checkBox: CheckBox){
        if (canSave)
            checkBox.buttonTintList = ColorStateList.valueOf(
                binding.root.resources.getColor(
                    R.color.verde_solnevik,
                    null
                )
            )
        else checkBox.buttonTintList = ColorStateList.valueOf(
            binding.root.resources.getColor(
                R.color.orange_prod,
                null
            )
        )
    }

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val WORK_ID = "work_id"
        const val FORM_FILL_ID = "form_fill_id"
        const val FIELD_ID = "field_id"
        const val FIELD_VALUE_ID = "field_value_id"

        /**
         * Builds the arguments that onViewCreated and the save read; fieldValueId is put only when
         * it is non-null.
         */
        fun newInstance(
            accountId: Int, workId: Int,
            formFillId: Int, fieldId: Int, fieldValueId: Int?
        ): MultiSelectorManyItemsScreenFragment {
            val args = Bundle()
            args.putInt(ACCOUNT_ID, accountId)
            args.putInt(WORK_ID, workId)
            args.putInt(FORM_FILL_ID, formFillId)
            args.putInt(FIELD_ID, fieldId)
            if (fieldValueId != null)
                args.putInt(FIELD_VALUE_ID, fieldValueId)
            return MultiSelectorManyItemsScreenFragment().apply {
                arguments = args
            }
        }
    }
}
