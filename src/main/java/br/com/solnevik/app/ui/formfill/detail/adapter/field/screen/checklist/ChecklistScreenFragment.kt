/*
 * Hosts the fill screen of one checklist field, whose three chips switch between an options tab, a
 * notes tab and a photos tab, each shown as a child fragment added into fragmentContainerView. The
 * work id, form fill id, field id and field name arrive in the arguments Bundle. That Bundle also
 * serves as shared state: loadData stores the account id there, and the OPEN_IN_* flags record
 * which tab is open so selectTab and reloadTabOptionIfSelected can reopen it. loadData reads the
 * form fill on an IO coroutine and publishes it through _formFillModel. Then, on the main thread,
 * it hides the loading view, picks the tab and enables the chips only when the field already has a
 * value. The overridden interface methods give callers the ids, the model and the saving entry
 * points updateFieldValue and setFieldValueWasModified, both of which work on uiScope and end by
 * calling loadData again.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentChecklistScreenBinding
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.enums.AttachmentType
import br.com.solnevik.app.model.FormFillModel
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.CallFieldValueToParentInterface
import br.com.solnevik.app.ui.component.attachment.AttachmentFragment
import br.com.solnevik.app.ui.component.attachment.ParentAttachment
import br.com.solnevik.app.ui.component.textarea.TextAreaFragment
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.app.util.AndroidUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChecklistScreenFragment : Fragment(R.layout.fragment_checklist_screen),
    CallFieldValueToParentInterface, SolnevikMethodsOnScreen, ParentAttachment {

    companion object {
        /**
         * Argument keys. ACCOUNT_ID and the OPEN_IN_* keys are not set by newInstance;
         * saveAccountIdInArgs and updateArgumentsTabOpen write them into the same Bundle later.
         */
        const val FORM_FILL_ID: String = "form_fill_id"
        const val WORK_ID: String = "work_id"
        const val FIELD_NAME: String = "field_name"
        const val FIELD_ID: String = "field_id"
        const val ACCOUNT_ID: String = "account_id"

        const val OPEN_IN_OPTIONS = "open_in_option"
        const val OPEN_IN_NOTES = "open_in_notes"
        const val OPEN_IN_PHOTOS = "open_in_photos"

        const val ADD_PHOTOS = "add_photos"

        /**
         * Milliseconds that loadData waits after reading data, before it touches the views.
         */
        const val DELAY = 300L

        /**
         * Puts the three ids and the name under their keys. The getters below read them back with
         * getInt, which yields 0 for a missing key.
         */
        fun newInstance(workId: Int, formFillId: Int, fieldId: Int, fieldName: String): ChecklistScreenFragment {
            val fragment = ChecklistScreenFragment()
            val bundle = Bundle()
            bundle.putInt(WORK_ID, workId)
            bundle.putInt(FORM_FILL_ID, formFillId)
            bundle.putInt(FIELD_ID, fieldId)
            bundle.putString(FIELD_NAME, fieldName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that can run from uiScope after the
     * view is gone reaches views through safe calls on this field instead of through binding.
     */
    private var _binding: FragmentChecklistScreenBinding? = null
    /**
     * Background scope for repository work, cancelled only in onDestroy, so its coroutines may
     * outlive the view. Its parent is a plain Job, so an exception thrown in one launched block
     * cancels the scope, and later launches on it do not run.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Filled with postValue from the IO coroutine in loadData, so getFormFillModel returns null
     * until the first posted value has been delivered on the main thread.
     */
    private var _formFillModel = MutableLiveData<FormFillModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        uiScope.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against the fragment's lifecycle and enabled, so while the fragment is
        // started a system back press goes to prepareToCloseFragment instead of popping the
        // screen. In this class the back stack is popped only by updateFieldValue with closeScreen
        // true.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            prepareToCloseFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChecklistScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the chip listener set in setUpView must exist before loadData checks a
        // chip, and chips stay disabled until loadData decides whether the field already has a
        // value.
        showLoading(true)
        setUpView()
        setUpMenu()
        enableChip(false)
        loadData(savedInstanceState)
    }

    override fun setUpView() {
        val toolbar = _binding?.toolbarChecklistScreen?.toolbarSolnevik
        val fieldName = arguments?.getString(FIELD_NAME)

        binding.textViewChecklistScreenTitle.text = fieldName

        toolbar?.title = getString(R.string.field_checklist_title)
        toolbar?.subtitle = resources.getString(R.string.fill)

        (requireActivity() as? MainActivity)?.apply {
            setSupportActionBar(toolbar)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
            this.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        // Empties the container before any tab fragment is added into it.
        _binding?.fragmentContainerView?.removeAllViews()

        // Tab fragments are added, never replaced, so earlier tabs stay in childFragmentManager
        // and the newest is last in its fragment list, which prepareToCloseFragment relies on.
        // Each existing child gets onPause called directly before the new tab is added.
        _binding?.chipGroupChecklistTabs?.setOnCheckedStateChangeListener { _, checkedIds ->
            childFragmentManager.fragments.forEach { it.onPause() }
            when (checkedIds.first()) {
                R.id.chip_checklistScreen_tab_checklist -> {
                    selectTabChecklist()
                }
                R.id.chip_checklistScreen_tab_notes -> {
                    selectTabNotes()
                }
                R.id.chip_checklistScreen_tab_photos -> {
                    selectTabPhotos()
                }
            }
        }
        val chipGroup = _binding?.chipGroupChecklistTabs
        // With single selection, checking one chip unchecks the others, so the listener receives
        // at most one checked id.
        chipGroup?.isSingleSelection = true
        _binding?.containerChecklistLoading?.textViewLoadingMsg?.text = getString(R.string.loading_checklist)
    }

    override fun showImportScreenLoading(show: Boolean) {
        binding.containerImportImage.root.isVisible = show
    }

    override fun setUpMenu() {
        // The provider is tied to the view lifecycle and is only active while RESUMED. The Up
        // arrow and the save action both take the same path as a back press.
        val menuHost: MenuHost = requireActivity()
        val mip = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.import_attachment_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        prepareToCloseFragment()
                        return true
                    }
                    R.id.action_save -> {
                        prepareToCloseFragment()
                        return true
                    }
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {}
        }

        menuHost.addMenuProvider(mip, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Asks only the newest child fragment to save: a notes tab saves with true, while the options
     * and photos tabs save and close. If the last child is none of these three, for example an
     * error dialog from showError, nothing is saved.
     */
    private fun prepareToCloseFragment(){
        AndroidUtils.hideKeyboard(requireContext(), _binding?.root)
        val childcount = childFragmentManager.fragments
        val attchFrag = childcount.lastOrNull()
        if (attchFrag is TextAreaFragment){
            attchFrag.saveTextField(true)
        } else if (attchFrag is ChecklistOptionScreenFragment){
            attchFrag.saveAndCloseScreen()
        } else if (attchFrag is AttachmentFragment){
            attchFrag.saveAndCloseScreen()
        }

        lifecycleScope.launch {
            delay(DELAY)
        }
    }

    override fun getWorkId(): Int {
        // getInt returns 0 when the key is missing, so the !! throws only when the fragment has no
        // arguments at all.
        return arguments?.getInt(WORK_ID)!!
    }

    override fun getAccountId(): Int {
        // Returns 0 until loadData has stored the account id of the loaded form fill.
        return getAccountIdFromArgs()
    }

    private fun saveAccountIdInArgs(accountId: Int){
        requireArguments().putInt(ACCOUNT_ID, accountId)
    }

    override fun getFormFillId(): Int {
        return arguments?.getInt(FORM_FILL_ID)!!
    }

    override fun getFieldId(): Int {
        return arguments?.getInt(FIELD_ID)!!
    }

    override fun getFormFillModel(): FormFillModel? {
        return _formFillModel.value
    }

    /**
     * Same value as getFormFillModel but observable, for callers that must wait for the posted
     * model.
     */
    fun getFormFillModel_2(): LiveData<FormFillModel> {
        return _formFillModel
    }

    override fun getFieldName(): String {
        return arguments?.getString(FIELD_NAME)!!
    }

    /**
     * Looked up by form fill id and field name rather than field id, with a new repository per
     * call. Within this class it is called only from uiScope coroutines.
     */
    override fun getFieldValue(): FieldValue? {
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!
        val fieldName = getFieldName()
        val repo = FieldValuesLocalRepository()
        return repo.fetchFieldValue(formFillId, fieldName)
    }

    private fun getAccountIdFromArgs(): Int {
        return requireArguments().getInt(ACCOUNT_ID)
    }

    /**
     * Adds the options or notes tab directly for the case where selectTab left the checked chip
     * unchanged, so the chip listener did not fire. Options wins over notes, and a photos flag is
     * not handled here. When restoring from saved state it does nothing.
     */
    private fun reloadTabOptionIfSelected(savedInstanceState: Bundle? = null) {
        if (savedInstanceState != null){
            return
        }
        arguments.apply {
            if (this != null){
                if (this.containsKey(OPEN_IN_OPTIONS)){
                    if (this.getBoolean(OPEN_IN_OPTIONS)){
                        selectTabChecklist()
                        return
                    }
                }
                if (this.containsKey(OPEN_IN_NOTES)){
                    if (this.getBoolean(OPEN_IN_NOTES)){
                        selectTabNotes()
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one OPEN_IN_* flag true by clearing all three first. An unknown key leaves all
     * three false.
     */
    private fun updateArgumentsTabOpen(tabKey: String){
        requireArguments().putBoolean(OPEN_IN_OPTIONS, false)
        requireArguments().putBoolean(OPEN_IN_NOTES, false)
        requireArguments().putBoolean(OPEN_IN_PHOTOS, false)
        when(tabKey){
            OPEN_IN_PHOTOS -> {
                requireArguments().putBoolean(OPEN_IN_PHOTOS, true)
            }
            OPEN_IN_OPTIONS -> {
                requireArguments().putBoolean(OPEN_IN_OPTIONS, true)
            }
            OPEN_IN_NOTES -> {
                requireArguments().putBoolean(OPEN_IN_NOTES, true)
            }
        }
    }

    /**
     * Marks the stored field value as modified when one exists, then saves the form fill with
     * draft status and reloads. A missing form fill makes the !! throw inside uiScope.
     */
    override fun setFieldValueWasModified() {
        uiScope.launch {
            val fieldValue = getFieldValue()
            if (fieldValue != null) {
                val repoFldValue = FieldValuesLocalRepository()
                repoFldValue.setFieldValueModified(fieldValue)
            }

            val repoFormFill = FormFillsLocalRepository()
            val formFill = repoFormFill.findFormFillModel(getFormFillId()) as FormFill?
            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill!!)
            loadData()
        }
    }

    /**
     * The pop runs after saveFieldValue returns, whether or not the permission rules allowed the
     * save, so an error dialog from showError may appear just before the screen closes.
     */
    override fun updateFieldValue(fieldValue: FieldValue, closeScreen: Boolean) {
        uiScope.launch {
            val repoFormFill = FormFillsLocalRepository()
            val formFill = repoFormFill.findFormFillModel(getFormFillId()) as FormFill?
            saveFieldValue(getWorkId(), formFill!!, getFieldId(), fieldValue)

            if (closeScreen){
                withContext(Dispatchers.Main){
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * The account id comes from the stored Work, not from the form fill model. When the rules
     * refuse, errorResourceMsg must be set and is shown as a warning. Otherwise the form fill is
     * marked invalid and saved as draft, and the field value is saved against the form fill that
     * call returns. Both paths end with loadData, which launches another coroutine rather than
     * waiting for it.
     */
    private suspend fun saveFieldValue(workId: Int, formFill: FormFill, fieldId: Int, fieldValue: FieldValue) {
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!
        val formRepo = WorksLocalRepository()
        val work = formRepo.findById(workId) as Work
        val accountId = work.account.id.toInt()
        val rules = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId, workId, formFillId, fieldId, fieldValue)
        if (!rules.canSave){
            val resId = rules.errorResourceMsg!!
            withContext(Dispatchers.Main){
                showError(R.string.warning, resId)
            }
        } else {
            formFill.isValid = false
            val formFillReturn = CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)
            CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFillReturn)
        }
        loadData()
    }

    private fun showError(titleStringRes: Int, messageStringRes: Int){
        // When the fragment is not added or not visible, the message is dropped without showing
        // anything.
        if (isAdded && isVisible){
            val titleString = getString(titleStringRes)
            val messageString = getString(messageStringRes)
            val alert = InformationAlertDialog(titleString, messageString)
            alert.show(childFragmentManager, "checklistScreenError")
        }
    }

    /**
     * Saves every notes fragment still in the stack with false, not only the newest one.
     */
    private fun saveNotesWhenTapToChangeTab(){
        val arrayFrg = childFragmentManager.fragments
        arrayFrg.forEach { rgm ->
            if (rgm is TextAreaFragment){
                rgm.saveTextField(false)
            }
        }
    }

    /**
     * Example: on first open with an empty field and no tab flag, the check sets OPEN_IN_OPTIONS
     * and selectTab checks the checklist chip. Its listener then adds
     * ChecklistOptionScreenFragment, the checked id changes so reloadTabOptionIfSelected is
     * skipped, and all chips stay disabled. On a later reload with the same chip checked, the
     * listener stays silent and reloadTabOptionIfSelected adds a new options fragment on top.
     */
    private fun loadData(savedInstanceState: Bundle? = null) {
        val workId = arguments?.getInt(WORK_ID) ?: 0
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!

        uiScope.launch {
            val repo = FormFillImplementsLocalRepo()
            // Throws when no model exists for the given ids.
            val formFillModel = repo.findFormFillModel(workId, formFillId)!!
            val accountId = formFillModel.account.id
            // Written into arguments so getAccountId can answer without another query.
            saveAccountIdInArgs(accountId.toInt())

            _formFillModel.postValue(formFillModel)

            val canEnableAllChips = checkFieldValueIsFilledAndEnableAllTabs(getFieldValue())
            delay(DELAY)

            withContext(Dispatchers.Main){
                showLoading(false)
                // Captured before selectTab so the comparison below can tell whether checking a
                // chip fired the listener.
                val checkedTab = _binding?.chipGroupChecklistTabs?.checkedChipId
                selectTab()
                enableChip(canEnableAllChips)
                // A tab that the chip listener has just added for selectTab is not added again.
                if (_binding?.chipGroupChecklistTabs?.checkedChipId == checkedTab) {
                    reloadTabOptionIfSelected(savedInstanceState)
                }
            }
        }
    }

    /**
     * Checks the chip of the first true flag in the order options, notes, photos, and rewrites the
     * flags so only that one stays true. Checking a chip that is already checked does not fire the
     * listener. Example: OPEN_IN_OPTIONS false and OPEN_IN_NOTES true checks the notes chip.
     */
    private fun selectTab(){
        arguments.apply {
            if (this != null){
                if (this.containsKey(OPEN_IN_OPTIONS)){
                    if (this.getBoolean(OPEN_IN_OPTIONS)){
                        updateArgumentsTabOpen(OPEN_IN_OPTIONS)
                        _binding?.chipChecklistScreenTabChecklist?.isChecked = true
                        return
                    }
                }
                if (this.containsKey(OPEN_IN_NOTES)){
                    if (this.getBoolean(OPEN_IN_NOTES)){
                        updateArgumentsTabOpen(OPEN_IN_NOTES)
                        _binding?.chipChecklistScreenTabNotes?.isChecked = true
                        return
                    }
                }
                if (this.containsKey(OPEN_IN_PHOTOS)){
                    if (this.getBoolean(OPEN_IN_PHOTOS)){
                        updateArgumentsTabOpen(OPEN_IN_PHOTOS)
                        _binding?.chipChecklistScreenTabPhotos?.isChecked = true
                    }
                }
            }
        }
    }

    private fun checkFieldValueIsFilledAndEnableAllTabs(fieldValue: FieldValue?): Boolean{
        // Filled means a non-null field value whose value is not empty. A null or empty value
        // leaves every chip disabled after loadData.
        val condition = fieldValue?.value?.isNotEmpty() == true
        if (!condition){
            // selectTab then opens the checklist tab on the main thread.
            updateArgumentsTabOpen(OPEN_IN_OPTIONS)
        }
        return condition
    }

    /**
     * Applies to every child view of the chip group, so the three tabs are enabled or disabled
     * together.
     */
    private fun enableChip(canEnable: Boolean){
        val chipGp = _binding?.chipGroupChecklistTabs
        chipGp?.let {
            for (i in 0 until chipGp.childCount) {
                chipGp.getChildAt(i).isEnabled = canEnable
            }
        }
    }

    private fun selectTabChecklist(){
        updateArgumentsTabOpen(OPEN_IN_OPTIONS)
        saveNotesWhenTapToChangeTab()
        childFragmentManager.commit {
            val attchFrg = ChecklistOptionScreenFragment()
            add(R.id.fragmentContainerView, attchFrg)
        }
    }

    /**
     * Unlike the other two tabs, it does not save notes fragments already in the stack before
     * adding a new one.
     */
    private fun selectTabNotes(){
        updateArgumentsTabOpen(OPEN_IN_NOTES)
        childFragmentManager.commit {
            val notesFrg = TextAreaFragment.newInstance(true)
            add(R.id.fragmentContainerView, notesFrg)
        }
    }

    private fun selectTabPhotos(){
        updateArgumentsTabOpen(OPEN_IN_PHOTOS)
        saveNotesWhenTapToChangeTab()
        childFragmentManager.commit {
            val attchFrg = AttachmentFragment.newInstance(AttachmentType.CHECKLIST)
            add(R.id.fragmentContainerView, attchFrg)
        }
    }

    /**
     * With a null message id the warning is shown or hidden with its current text unchanged.
     */
    private fun showWarningEdit(show: Boolean, msgResId: Int?){
        _binding?.textViewChecklistFilledWarning?.isVisible = show
        if (msgResId != null){
            _binding?.textViewChecklistFilledWarning?.text = getString(msgResId)
        }
    }

    private fun showLoading(show: Boolean) {
        _binding?.containerChecklistLoading?.containerLoading?.isVisible = show
    }

    /**
     * When the caller reports no edit right, the rules are checked again using the field id taken
     * from the model's fields map, keyed by field name. The warning then shows only if those rules
     * also refuse, and is hidden if they allow. A field name missing from the map makes the !!
     * throw.
     */
    override fun checkCanEditField(canEdit: Boolean) {
        if (canEdit){
            showWarningEdit(false, null)
            return
        }
        uiScope.launch {
            val workId = arguments?.getInt(WORK_ID) ?: 0
            val formFillId = arguments?.getInt(FORM_FILL_ID)!!
            val formRepo = FormFillImplementsLocalRepo()
            val formFillModel = formRepo.findFormFillModel(workId, formFillId)!!
            val accountId = formFillModel.account.id
            val fields = formFillModel.fields
            val fieldName = fields[this@ChecklistScreenFragment.getFieldName()]!!
            val fieldValue = getFieldValue()
            val rules = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId!!, workId, formFillId, fieldName.id.toInt(), fieldValue)
            withContext(Dispatchers.Main){
                showWarningEdit(!rules.canSave, rules.errorResourceMsg)
            }
        }
    }

    override fun setUpObserverViewModel() {}

    /**
     * Throws when used before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: FragmentChecklistScreenBinding
        get() = _binding!!
}
