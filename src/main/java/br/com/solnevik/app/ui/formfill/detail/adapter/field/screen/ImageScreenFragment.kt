/*
 * Shows a full-screen editor for one image field of a form fill. On view creation it shows a
 * loading overlay, loads the form fill model on the IO dispatcher, and then embeds an image
 * AttachmentFragment as a child. The arguments bundle carries the work id, form fill id, field id
 * and field name, and the overridden getters of the parent interfaces read them from there. Back,
 * save and home all ask the child to save before popping the navigation back stack. The binding
 * exists only between onCreateView and onDestroyView, while coroutines on uiScope live until
 * onDestroy.
 */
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
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentImageScreenBinding
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.enums.AttachmentType
import br.com.solnevik.app.model.FormFillModel
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.component.CallFieldValueToParentInterface
import br.com.solnevik.app.ui.component.attachment.AttachmentFragment
import br.com.solnevik.app.ui.component.attachment.ParentAttachment
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageScreenFragment :
    Fragment(R.layout.fragment_image_screen),
    CallFieldValueToParentInterface,
    SolnevikMethodsOnScreen,
    ParentAttachment {
    var _binding: FragmentImageScreenBinding? = null
    private var attachmentFragment: AttachmentFragment? = null
    /**
     * Has its own Job on the IO dispatcher and is not tied to the view lifecycle, so work launched
     * here can still finish after onDestroyView. That is why the UI steps below go through the
     * null-safe _binding.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Written with postValue so that IO coroutines can set it. The value read by getFormFillModel
     * changes only once the main thread has handled the post, so it may briefly hold the previous
     * model.
     */
    private val _formFillModel: MutableLiveData<FormFillModel?> = MutableLiveData()

    fun getBinding(): FragmentImageScreenBinding = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentImageScreenBinding.inflate(inflater, container, false)
        return (_binding as FragmentImageScreenBinding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared in onDestroyView, so getBinding throws after this point while showLoading and
        // setUpView silently do nothing.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        uiScope.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(true)
        setUpView()
        setUpMenu()

        // The load runs off the main thread; only the overlay change and the fragment transaction
        // hop to Main.
        uiScope.launch {
            loadData()
            withContext(Dispatchers.Main) {
                showLoading(false)
                // On restore the child fragment manager brings the attachment fragment back itself
                if (savedInstanceState == null) {
                    configFragmentAfterLoadData()
                } else {
                    attachmentFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? AttachmentFragment
                }
            }
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this and the other int getters throw only when
     * the fragment has no arguments bundle at all.
     */
    override fun getFieldId(): Int = arguments?.getInt(FIELD_ID) ?: throw IllegalArgumentException("FieldID not must be NULL")

    override fun getWorkId(): Int = arguments?.getInt(WORK_ID) ?: throw IllegalArgumentException("WorkID not must be NULL")

    override fun getAccountId(): Int = getAccountIdFromArgs()

    /**
     * Throws NullPointerException if there is no bundle or the name was never put, unlike
     * setUpView, which tolerates a null title.
     */
    override fun getFieldName(): String = arguments?.getString(FIELD_NAME)!!

    /**
     * The order matters. The stored value is flagged first, the form fill is re-read and saved as
     * a draft, and only then is the model reloaded, so getFormFillModel reflects the saved state.
     * The !! throws inside the coroutine if no form fill exists for the id.
     */
    override fun setFieldValueWasModified() {
        uiScope.launch {
            getFieldValue()?.let { FieldValuesLocalRepository().setFieldValueModified(it) }

            val pendingForm =
                FormFillsLocalRepository().findFormFillModel(
                    getFormFillId(),
                )!!

            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(pendingForm)

            loadData()
        }
    }

    override fun getFormFillId(): Int = arguments?.getInt(FORM_FILL_ID) ?: throw IllegalArgumentException("formFillID not must be NULL")

    override fun getFormFillModel(): FormFillModel? = _formFillModel.value

    override fun getFieldValue(): FieldValue? {
        // Reads the form fill id directly with !!, so a missing bundle gives NullPointerException
        // here instead of the IllegalArgumentException from getFormFillId.
        val formFillId = arguments?.getInt(FORM_FILL_ID)!!
        return FieldValuesLocalRepository().fetchFieldValue(formFillId, getFieldName())
    }

    fun getAccountIdFromArgs(): Int = arguments?.getInt(ACCOUNT_ID) ?: throw IllegalArgumentException("AccountID not must be NULL")

    override fun updateFieldValue(
        fieldValue: FieldValue,
        isModified: Boolean,
    ) {
    }

    override fun checkCanEditField(canEdit: Boolean) {
    }

    /**
     * Uses getBinding, so calling this after onDestroyView throws instead of being ignored.
     */
    override fun showImportScreenLoading(show: Boolean) {
        if (show) {
            getBinding().containerImportImage.root.visibility = View.VISIBLE
        } else {
            getBinding().containerImportImage.root.visibility = View.GONE
        }
    }

    override fun setUpObserverViewModel() {
    }

    /**
     * Passing this fragment as the owner to addCallback removes the back handler when the fragment
     * is destroyed. The true argument enables it immediately, so system back always tries to save
     * before popping.
     */
    override fun setUpView() {
        val toolbar = _binding?.toolbarAttachmentScreen?.toolbarSolnevik
        val title = arguments?.getString(FIELD_NAME)
        toolbar?.title = title
        toolbar?.subtitle = getString(R.string.fill)
        (requireActivity() as? MainActivity)?.setSupportActionBar(toolbar)
        (requireActivity() as? MainActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as? MainActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as? MainActivity)?.supportActionBar?.setDisplayShowTitleEnabled(true)
        (requireActivity() as? MainActivity)?.onBackPressedDispatcher?.addCallback(this, true) {
            checkAttachmentNeedUpdate()
            findNavController().popBackStack()
        }
    }

    /**
     * Registered against viewLifecycleOwner with RESUMED, so the menu shows only while the view is
     * resumed and is removed when the view is destroyed. This avoids adding duplicate providers
     * when the view is recreated.
     */
    override fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.import_attachment_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Save and the toolbar up arrow both run the same save-then-pop path as system
                    // back; any other item returns false so the host can handle it.
                    when (menuItem.itemId) {
                        R.id.action_save -> {
                            checkAttachmentNeedUpdate()
                            findNavController().popBackStack()
                            return true
                        }

                        android.R.id.home -> {
                            checkAttachmentNeedUpdate()
                            findNavController().popBackStack()
                            return true
                        }

                        else -> {
                            return false
                        }
                    }
                }

                override fun onPrepareMenu(menu: Menu) {
                }

                override fun onMenuClosed(menu: Menu) {
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    fun showLoading(show: Boolean) {
        _binding?.containerAttachmentLoading?.containerLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing while attachmentFragment is still null, for example when the user leaves during
     * the initial load, so nothing is saved in that case. The save call itself runs synchronously
     * before the caller pops the back stack.
     */
    private fun checkAttachmentNeedUpdate() {
        attachmentFragment?.let {
            it.closeKeyboardAndSaveAttachment()
            lifecycleScope.launch {
                delay(DELAY_SHORT)
            }
        }
    }

    /**
     * Keeps a reference so save-on-exit can reach the child; after a restore this is never called
     * and onViewCreated looks the restored child up instead.
     */
    private fun configFragmentAfterLoadData() {
        val fragment = AttachmentFragment.newInstance(AttachmentType.IMAGE)
        attachmentFragment = fragment
        childFragmentManager.commit {
            add(R.id.fragmentContainerView, fragment)
        }
    }

    companion object {
        /**
         * Held after each load inside loadData, so the loading overlay stays visible about 300 ms
         * longer than the repository read.
         */
        const val DELAY: Long = 300
        const val DELAY_SHORT: Long = 100
        const val WORK_ID = "work_id"
        const val FORM_FILL_ID = "form_fill_id"
        const val ACCOUNT_ID = "account_id"
        const val FIELD_NAME = "field_name"
        const val FIELD_ID = "field_id"

        /**
         * Only the work id, form fill id, field id and field name are put here. A fragment built
         * this way reads ACCOUNT_ID through getInt's default of 0.
         */
        @JvmStatic
        fun newInstance(
            workId: Int,
            formFillId: Int,
            fieldId: Int,
            fieldName: String,
        ): ImageScreenFragment {
            val bundle =
                Bundle().apply {
                    putInt(WORK_ID, workId)
                    putInt(FORM_FILL_ID, formFillId)
                    putInt(FIELD_ID, fieldId)
                    putString(FIELD_NAME, fieldName)
                }
            val fragment = ImageScreenFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses withContext(IO) so it is safe to call from any dispatcher. A null model from the
     * repository is posted as null, and the delay runs after the post.
     */
    private suspend fun loadData() {
        withContext(Dispatchers.IO) {
            val model = FormFillImplementsLocalRepo().findFormFillModel(getWorkId(), getFormFillId())
            _formFillModel.postValue(model)
            delay(DELAY)
        }
    }
}
