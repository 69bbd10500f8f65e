package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentTextAreaScreenBinding
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.model.FormFillModel
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.CallFieldValueToParentInterface
import br.com.solnevik.app.ui.component.textarea.TextAreaFragment
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.app.util.AndroidUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * On this Fragment we will set up data for TextAreaFragment. When close data, we will save the data on model.
 */
class TextAreaScreenFragment : Fragment(R.layout.fragment_text_area_screen),
    CallFieldValueToParentInterface, SolnevikMethodsOnScreen {

    /**
     * Handle to prevent memory leak
     */
    private var _binding: FragmentTextAreaScreenBinding? = null

    /**
     * Use only handle get binding access, because app can crash
     */
    val binding: FragmentTextAreaScreenBinding
        get() = _binding!!

    /**
     * CoroutineScope tied to this fragment. This scope will be canceled when the fragment is destroyed.
     */
    private val uiScope = CoroutineScope(
        Job() + Dispatchers.IO
    )

    override fun updateFieldValue(fieldValue: FieldValue, closeScreen: Boolean) {
        uiScope.launch {
            // The cast throws if the repository returns no Work for this id.
            val work = WorksLocalRepository().get(getWorkId()) as Work
            val accountId = work.account.id
            // This throws if the work's account has no id.
            val updateFieldValueResult = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId!!,
                getWorkId(),
                getFormFillId(),
                getFieldId(),
                fieldValue
            )

            // Check if can update this field value
            if (updateFieldValueResult.canSave.not()) {
                // Check if is to close screen
                val callOnPositive: (() -> Unit)? = if (closeScreen) {
                    { findNavController().popBackStack() }
                } else null

                // When the result has no message id, no dialog appears but the coroutine still
                // returns, so nothing is saved and the screen stays open. With closeScreen true,
                // the dialog's positive button pops back instead.
                withContext(Dispatchers.Main) {
                    updateFieldValueResult.errorResourceMsg?.let {
                        showError(R.string.warning, it.toInt(), callOnPositive)
                    }
                }

                return@launch
            }

            // This is reached only when the permission check allowed saving. If no FormFill is
            // stored locally, a new one is created, put in draft status, and then the field value
            // is written into it.
            withContext(Dispatchers.IO) {
                val outBox = FormFillsLocalRepository().findFormFillModel(getFormFillId()) ?: FormFill()
                val formFillModel = CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill = outBox)

                CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(
                    fieldValue = fieldValue,
                    formFill = formFillModel
                )
            }

            // Popping only after the save block returns lets the previous screen read the stored
            // value, and navigation has to run on the main thread.
            if (closeScreen) {
                withContext(Dispatchers.Main) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This enabled callback consumes every back press, so the default navigation never runs.
        // Leaving the screen goes through prepareToCloseFragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            prepareToCloseFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextAreaScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // ViewBinding from Fragment to prevent memory leak
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // ViewBinding from Fragment to prevent memory leak
        _binding = null

        //Coroutine from Fragment
        uiScope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show loading
        showLoading(true)

        // The toolbar and loading text are set before loading starts, so they show during the
        // load.
        setUpView()
        setUpMenu()

        loadData()
    }

    private fun loadData() {
        val workId = getWorkId()
        val formFillId = getFormFillId()

        uiScope.launch {
            // Find FormFillModel locally
            val formFill = FormFillImplementsLocalRepo().findFormFillModel(workId, formFillId)!!
            // The account id from the stored form fill overwrites the one given to newInstance, so
            // getAccountId returns it from here on.
            val accountId = formFill.account.id!!

            // Save account_id on arguments
            saveAccountIdInArgs(accountId)

            // Save field_id on arguments
            formFill.fields[getFieldName()]?.id?.let { requireArguments().putInt(FIELD_ID, it) }

            // Save data on LiveData
            _formFillModel.postValue(formFill)

            // Wait a short time before checking the field
            delay(DELAY)

            // Check if can update field value
            checkCanEditField(false)

            // Goto Main Thread
            withContext(Dispatchers.Main) {
                // Hide loading
                showLoading(false)

                // Execute setUp Fragment after load data
                configFragmentAfterLoadData()
            }
        }
    }

    /**
     * Show loading when get data from this Fragment
     */
    private fun showLoading(show: Boolean) {
        // Safe calls let this run after the view and binding are gone.
        _binding?.containerTextAreaScreenLoading?.containerLoading?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun checkCanEditField(forceUpdateUI: Boolean) {
        val workId = getWorkId()
        val formFillId = getFormFillId()

        // This launches its own coroutine, so the caller does not wait for the check. The result
        // can arrive before or after the child fragment is added.
        uiScope.launch {
            val checkCanEdit = withContext(Dispatchers.IO) {
                // Load FormFillModel object local
                val formFillModel = FormFillImplementsLocalRepo().findFormFillModel(workId, formFillId)!!

                val accountId = formFillModel.account.id

                // Check if the field value can be updated
                val field = formFillModel.fields[getFieldName()]!!
                // The field value is read from the local repository on the IO thread.
                val fieldValue = getFieldValue()
                UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                    accountId!!,
                    workId,
                    formFillId,
                    field.id,
                    fieldValue
                )
            }

            // Goto Main Thread
            withContext(Dispatchers.Main) {
                // Show warning to user that he can't edit field value
                showWarningEdit(checkCanEdit.canSave.not(), checkCanEdit.errorResourceMsg)

                // Set text color by edit permission
                (childFragmentManager.fragments.firstOrNull() as? TextAreaFragment)?.configColorCanEdit(checkCanEdit.canSave)
            }
        }
    }

    /**
     * Execute setUp Fragment after load data
     */
    private fun configFragmentAfterLoadData() {
        // Init fragment after view created
        val transaction = childFragmentManager.beginTransaction()
        // Replace keeps a single TextAreaFragment in the container even if this runs more than
        // once.
        transaction.replace(R.id.fragmentContainerView, TextAreaFragment.newInstance(false), null)
        // Committing synchronously makes the child exist right away, and allowing state loss
        // covers this running after the async load, possibly after state was saved.
        transaction.commitNowAllowingStateLoss()
    }

    override fun setUpObserverViewModel() {
        // LEAVE EMPTY
    }

    override fun setUpView() {
        // LET'S TRY TO SET THE ACTION BAR
        val toolbarSolnevik = _binding?.toolbarTextAreaScreen?.toolbarSolnevik
        // The toolbar title is the field name passed in the arguments.
        val title = arguments?.getString(FIELD_NAME)

        // LET'S SET TITLE
        toolbarSolnevik?.title = title
        toolbarSolnevik?.subtitle = getString(R.string.fill)
        (requireActivity() as? MainActivity)?.let { mMainActivity ->
            mMainActivity.setSupportActionBar(toolbarSolnevik)
            mMainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mMainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
            mMainActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        // Set loading text
        _binding?.containerTextAreaScreenLoading?.textViewLoadingMsg?.text = getString(R.string.loading)
    }

    /**
     * Tying the provider to viewLifecycleOwner with RESUMED removes it with the view and keeps it
     * active only while the fragment is resumed.
     */
    override fun setUpMenu() {
        val menuHost: MenuHost = requireActivity()

        // Add menu items without overriding methods in the Activity
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // LEAVE EMPTY
                }

                override fun onPrepareMenu(menu: Menu) {
                    // LEAVE EMPTY
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Validate and handle the selected menu item
                    return when (menuItem.itemId) {
                        // The toolbar up arrow follows the same close path as the system back
                        // button.
                        android.R.id.home -> {
                            prepareToCloseFragment()
                            true
                        }

                        else -> false
                    }
                }

                override fun onMenuClosed(menu: Menu) {
                    // LEAVE EMPTY
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun prepareToCloseFragment() {
        // HIDE KEYBOARD
        AndroidUtils.hideKeyboard(requireContext(), _binding?.root)

        // LET'S SAVE DATA
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? TextAreaFragment)?.saveTextField(true)
        }
    }

    /**
     * Show error using AlertDialog. The callback is called on the positive button.
     */
    fun showError(resourceTitle: Int, resourceMessage: Int, callOnPositive: (() -> Unit)?) {
        // When the fragment is detached or hidden the error is dropped, so no callback runs and
        // the screen is not closed.
        if (isAdded && isVisible) {
            val title = getString(resourceTitle)
            val message = getString(resourceMessage)
            InformationAlertDialog(
                title,
                message,
                positiveButtonAction = callOnPositive,
            )
                .show(childFragmentManager, "WorkDetailShowError")
        }
    }

    private fun saveAccountIdInArgs(accountId: Int) {
        requireArguments().putInt(ACCOUNT_ID, accountId)
    }

    /**
     * This returns 0 if the account id was never stored.
     */
    private fun getAccountIdFromArgs() = requireArguments().getInt(ACCOUNT_ID)

    override fun getAccountId() = getAccountIdFromArgs()

    /**
     * getInt returns 0 for a missing key, so the !! only fails when there is no arguments bundle
     * at all.
     */
    override fun getWorkId() = arguments?.getInt(WORK_ID)!!

    override fun getFormFillId() = arguments?.getInt(FORM_FILL_ID)!!

    /**
     * getString returns null for a missing key, so this throws if the field name was not passed.
     */
    override fun getFieldName() = arguments?.getString(FIELD_NAME)!!

    override fun getFieldId() = arguments?.getInt(FIELD_ID)!!

    override fun getFieldValue() = FieldValuesLocalRepository().fetchFieldValue(
        arguments?.getInt(FORM_FILL_ID)!!,
        getFieldName()
    )

    /**
     * This is null until loadData posts a value. postValue delivers on the main thread later, so
     * the value can still be null right after posting.
     */
    override fun getFormFillModel() = _formFillModel.value

    /**
     * The text is replaced only when an id is given; otherwise the previous text stays while
     * visibility toggles.
     */
    private fun showWarningEdit(show: Boolean, drawableResId: Int?) {
        _binding?.textViewTextAreaScreenFilledWarning?.visibility = if (show) View.VISIBLE else View.GONE
        if (drawableResId != null)
            _binding?.textViewTextAreaScreenFilledWarning?.text = getString(drawableResId)
    }

    private val _formFillModel: MutableLiveData<FormFillModel> = MutableLiveData()

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val WORK_ID = "work_id"
        const val FORM_FILL_ID = "form_fill_id"
        const val FIELD_NAME = "field_name"
        const val FIELD_ID = "field_id"

        /**
         * Factory method to create a new instance of TextAreaScreenFragment using the
         * provided parameters.
         *
         * @param accountId  The user's account ID.
         * @param workId     The ID of the work where the form is being filled.
         * @param formFillId The ID of the form fill.
         * @param fieldName  Field Model name to be updated.
         *
         * @return A new instance of TextAreaScreenFragment.
         */
        fun newInstance(
            accountId: Int,
            workId: Int,
            formFillId: Int,
            fieldName: String,
        ): TextAreaScreenFragment {
            // ACCOUNT_ID stored here is replaced once loadData reads the form fill.
            val args = Bundle().apply {
                putInt(ACCOUNT_ID, accountId)
                putInt(WORK_ID, workId)
                putInt(FORM_FILL_ID, formFillId)
                putString(FIELD_NAME, fieldName)
            }
            return TextAreaScreenFragment().apply {
                arguments = args
            }
        }

        // Milliseconds loadData waits after posting the model and before checking edit permission.
        const val DELAY: Long = 300
    }
}
