/*
 * Shows one signature field of a form fill. When the view is created it builds the view model,
 * loads the stored field, and then shows either the first preview attachment or an empty area with
 * an add button. Adding or replacing launches GestureScreenActivity for a result and passes the
 * returned Uri string to the view model to save. Removing asks for confirmation and then calls the
 * view model's delete. The view model's LiveData drive button enabling, warnings, loading messages
 * and errors, while showLoadingPlaceholderOrSignature switches which of the loading, empty and
 * filled containers is visible.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.signature

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MainThread
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentSignatureScreenBinding
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * onViewCreated calls setUpView, setUpMenu and setUpObserverViewModel in that order, and each of
 * them depends on what the previous one set up.
 */
class SignatureScreenFragment : Fragment(R.layout.fragment_signature_screen), SolnevikMethodsOnScreen {
    private var _binding: FragmentSignatureScreenBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, which is why
     * the later helpers avoid this getter.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setUpObserverViewModel; any read before that, including from showWarningEdit,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SignatureScreenViewModel
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Registered in setUpView and launched by openGestureScreen, so the add, replace and confirm
     * handlers only work once setUpView has run.
     */
    private lateinit var delegateGestureScreen: ActivityResultLauncher<Intent>

    companion object {
        const val FORM_FILL_ID = "form_fill_id"
        const val WORK_ID = "work_id"
        const val FIELD_ID = "field_id"
        const val FIELD_NAME = "field_name"
        // Every reader uses arguments!!, and FIELD_NAME also needs a further !!, so a missing
        // field name throws NullPointerException. A missing int key silently reads as 0.
        fun newInstance(
            workId: Int,
            fieldId: Int,
            formFillId: Int,
            fieldName: String
        ) = SignatureScreenFragment().apply {
            arguments = Bundle().apply {
                putInt(WORK_ID, workId)
                putInt(FIELD_ID, fieldId)
                putInt(FORM_FILL_ID, formFillId)
                putString(FIELD_NAME, fieldName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignatureScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // _binding is cleared in onDestroyView and here, so the helpers below go through _binding?.
        // and skip updates once it is null.
        _binding = null
        uiScope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        // Must follow setUpObserverViewModel because showWarningEdit reads viewModel. The warning
        // stays hidden until canEditOrDeleteSignature delivers a value.
        showWarningEdit(false)
        // The loading container stays visible until loadUiWithFormFillModel fires and
        // configFragmentAfterLoadData picks the filled or empty state.
        showLoadingPlaceholderOrSignature(UiStatus.LOADING)

        val workId = arguments!!.getInt(WORK_ID)
        val formFillId = arguments!!.getInt(FORM_FILL_ID)
        val fieldId = arguments!!.getInt(FIELD_ID)
        val fieldName = arguments!!.getString(FIELD_NAME)!!
        viewModel.loadData(
            workId = workId,
            formFillId = formFillId,
            fieldId = fieldId,
            fieldName = fieldName
        )
    }

    /**
     * Abre a tela de assinatura, o resultado é ouvido no callback do fragment:
     * [delegateGestureScreen].
     *
     * A activity [GestureScreenActivity] retorna o [Uri] do arquivo da assinatura para
     * [SignatureScreenFragment].
     */
    private fun openGestureScreen() {
        val intent = Intent(requireActivity(), GestureScreenActivity::class.java)
        delegateGestureScreen.launch(intent)
    }

    /**
     * Only the first preview attachment is shown: with attachments [a, b], only a is loaded. A
     * null field value or an empty list leads to the empty state with the add button.
     */
    private fun configFragmentAfterLoadData() {
        val fieldName = arguments!!.getString(FIELD_NAME)!!
        val formFillId = arguments!!.getInt(FORM_FILL_ID)
        val fieldValue = viewModel.getFieldValue(formFillId, fieldName)
        val attachments = fieldValue?.previewAttachments

        if (attachments?.isNotEmpty() == true) {

            val signature = attachments.first()
            // A null localPath and an empty one both give false here, so for localPath "" the
            // image comes from signature.getUrl("medium") instead.
            val usePreviewThumbnail = signature.localPath?.isNotEmpty() == true
            // uses the local file when available, otherwise the medium-size url
            val imageReference = if (usePreviewThumbnail) signature.localPath
            else signature.getUrl("medium")

            // Memory and disk caching are off, so each load reads the current file or url rather
            // than an image Glide kept from an earlier load of the same path.
            Glide.with(requireContext())
                .load(imageReference) // image url or local path
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_sync_running_24dp) // any placeholder to load at start
                .error(R.drawable.ic_image_broken_variant_vector)  // any image in case of error
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.containerSignatureFilled.imageViewSignature)
            // The filled container is shown immediately, while Glide fills the image
            // asynchronously and shows the placeholder in the meantime.
            showLoadingPlaceholderOrSignature(UiStatus.DONE)
        } else {
            showLoadingPlaceholderOrSignature(UiStatus.EMPTY_LIST)
        }
    }

    override fun setUpMenu() {
        // Tied to viewLifecycleOwner at RESUMED, so the provider acts only while the view is
        // resumed and is dropped with the view. Only the up arrow is consumed, by popping the
        // navigation back stack; every other item returns false.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onPrepareMenu(menu: Menu) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        return true
                    }
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        // The factory ignores modelClass and always builds SignatureScreenViewModel with new local
        // repositories. ViewModelProvider calls it only when this fragment has no stored instance,
        // so a recreated view reuses the existing view model.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return SignatureScreenViewModel(
                        dataSource = SignatureScreenDataSource(
                            workRepo = WorksLocalRepository(),
                            formFillImpl = FormFillImplementsLocalRepo(),
                            fieldValuesLocalRepository = FieldValuesLocalRepository(),
                            attachmentsLocalRepository = AttachmentsLocalRepository()
                        )
                    ) as T
                }
            }
        )[SignatureScreenViewModel::class.java]
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and a
        // new view registers its own set.
        viewModel.canEditOrDeleteSignature.observe(viewLifecycleOwner) {
            canEditSignature(canEdit = it)
        }

        viewModel.canAddSignature.observe(viewLifecycleOwner) {
            canAddSignature(query = it)
        }

        // The emitted value is ignored; configFragmentAfterLoadData asks the view model again
        // through getFieldValue using the arguments.
        viewModel.loadUiWithFormFillModel.observe(viewLifecycleOwner) {
            configFragmentAfterLoadData()
        }

        viewModel.showMsgLoad.observe(viewLifecycleOwner) { msgId ->
            showMessageLoading(getString(msgId))
        }

        viewModel.showMessageError.observe(viewLifecycleOwner) { msgId ->
            showError(msgId)
        }
    }


    override fun setUpView() {
        // The toolbar title is the field name and the subtitle is the fill string. The action bar
        // setup below applies only when the host is MainActivity.
        val toolbar = _binding?.toolbarSignatureScreen?.toolbarSolnevik
        val fieldName = arguments!!.getString(FIELD_NAME)!!
        toolbar?.title = fieldName
        toolbar?.subtitle = getString(R.string.fill)
        (requireActivity() as? MainActivity)?.let { mainActivity ->
            mainActivity.setSupportActionBar(toolbar)
            mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
            mainActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        /**
         * Callback da tela de assinatura, fonte de resposta vinda da [GestureScreenActivity], após o processo
         * de assinatura o fragmento [SignatureScreenFragment] é notificado e o Uri é passado para a controller.
         */
        delegateGestureScreen = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            showLoadingPlaceholderOrSignature(UiStatus.LOADING)
            // The signature location arrives as a String extra named "URI". A missing result
            // intent or a missing extra is treated as no new signature.
            val dataResult = result.data?.getStringExtra("URI")
            if (dataResult != null) {
                val uri = Uri.parse(dataResult)
                val workId = arguments!!.getInt(WORK_ID)
                val formFillId = arguments!!.getInt(FORM_FILL_ID)
                val fieldIdTypeId = arguments!!.getInt(FIELD_ID)
                viewModel.saveSignatureFromPath(
                    localPath = uri,
                    workId = workId,
                    formFillId = formFillId,
                    fieldId = fieldIdTypeId,
                    fieldName = fieldName
                )
            } else {
                // Without a Uri, the stored field is loaded again, so the loading state set above
                // gives way to the same filled or empty view as before.
                val workId = arguments!!.getInt(WORK_ID)
                val formFillId = arguments!!.getInt(FORM_FILL_ID)
                val fieldIdTypeId = arguments!!.getInt(FIELD_ID)
                viewModel.loadData(
                    workId = workId,
                    formFillId = formFillId,
                    fieldId = fieldIdTypeId,
                    fieldName = fieldName
                )
            }
        }

        // Both content containers start hidden, so only the loading container turned on in
        // onViewCreated is seen until data arrives.
        binding.containerSignatureFilled.imageViewSignature.setImageDrawable(null)
        _binding?.containerSignatureEmpty?.contentSignatureEmpty?.isVisible = false
        _binding?.containerSignatureFilled?.contentSignatureFilled?.isVisible = false
        // When edits are allowed, the add button opens the signature screen directly. Otherwise it
        // first shows a dialog warning that the form fill will be blocked once signed. A null
        // canEditOrDeleteSignature value counts as not allowed.
        _binding?.containerSignatureEmpty?.buttonContainerSignatureAddSignature?.setOnClickListener {
            val canEditSignature = viewModel.canEditOrDeleteSignature.value == true
            if (canEditSignature) {
                openGestureScreen()
            } else {
                askToAddJustOnceSignature()
            }
        }
        _binding?.containerSignatureFilled?.buttonSignatureFilledRemove?.setOnClickListener {
            askToRemoveSignature()
        }
        // Replace goes straight to the signature screen with no confirmation; its enabled state is
        // set by canEditSignature.
        _binding?.containerSignatureFilled?.buttonSignatureFilledReplace?.setOnClickListener {
            openGestureScreen()
        }
    }

    private fun askToAddJustOnceSignature() {
        val title = getString(R.string.warning)
        val msg = getString(R.string.form_fill_will_block_after_signed)
        val btnPositiveText = getString(R.string.continue_goOn)
        val btnNegativeText = getString(R.string.cancel)

        // The dialog's delegate is the only path from here to openGestureScreen.
        AlertSomethingWithButtonOptionDialog(
            title = title,
            msg = msg,
            delegate = {
                openGestureScreen()
            },
            identifier = "askRemoteSignature",
            textPositive = btnPositiveText,
            textNegative = btnNegativeText
        ).show(childFragmentManager, "askAddJustOnceSignature")
    }

    /**
     * Removal goes through a confirmation dialog with an empty title, and only its delegate calls
     * callDeleteSignatureOnViewModelWithArgs.
     */
    private fun askToRemoveSignature() {
        val title = ""
        val msg = getString(R.string.ask_msg_exclusionSignature)
        val btnPositiveText = getString(R.string.delete)
        val btnNegativeText = getString(R.string.cancel)

        AlertSomethingWithButtonOptionDialog(
            title = title,
            msg = msg,
            delegate = {
                callDeleteSignatureOnViewModelWithArgs()
            },
            identifier = "askRemoteSignature",
            textPositive = btnPositiveText,
            textNegative = btnNegativeText
        ).show(childFragmentManager, "askRemoteSignature")
    }

    private fun callDeleteSignatureOnViewModelWithArgs() {
        // The loading container is shown before the delete request and stays until the view
        // model's LiveData update the screen again.
        showLoadingPlaceholderOrSignature(UiStatus.LOADING)
        val workId = arguments!!.getInt(WORK_ID)
        val formFillId = arguments!!.getInt(FORM_FILL_ID)
        val fieldIdTypeId = arguments!!.getInt(FIELD_ID)
        val fieldName = arguments!!.getString(FIELD_NAME)!!
        viewModel.deleteSignature(
            workId = workId,
            formFillId = formFillId,
            fieldId = fieldIdTypeId,
            fieldName = fieldName
        )
    }

    @MainThread
    private fun showError(msg: Int) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.error))
            setMessage(getString(msg))
            setPositiveButton(getString(R.string.ok)) { _, _ -> }
            create()
            show()
            // The message is also written into the loading container's text, so if that container
            // is still visible it shows the error instead of the loading message.
            _binding?.containerSignatureLoading?.textViewLoadingMsg?.text = getString(msg)
        }
    }

    /**
     * Utilizado no observer [viewModel._canEditOrDeleteSignature] para habilitar/desabilitar a interação
     * com botões na view.
     */
    private fun canEditSignature(canEdit: Boolean) {
        // Remove and replace share the same flag, and the edit warning is shown exactly when both
        // are disabled.
        _binding?.containerSignatureFilled?.buttonSignatureFilledRemove?.isEnabled = canEdit
        _binding?.containerSignatureFilled?.buttonSignatureFilledReplace?.isEnabled = canEdit
        showWarningEdit(!canEdit)
    }

    private fun showWarningEdit(isShow: Boolean) {
        _binding?.containerSignatureFilled?.textViewSignatureFilledWarningEdit?.isVisible = isShow
        // The text comes from canEditSignature, which is a different LiveData from the one that
        // supplies canEdit. When its value or errorResourceMsg is null, the previous text stays.
        viewModel.canEditSignature.value?.errorResourceMsg?.let { msg ->
            _binding?.containerSignatureFilled?.textViewSignatureFilledWarningEdit?.setText(getString(msg))
        }
    }

    private fun showMessageLoading(msg: String) {
        _binding?.containerSignatureLoading?.textViewLoadingMsg?.text = msg
    }

    /**
     * Utilizado no observer [viewModel._canAddSignature].
     * Quando é carregado o valor de [ReportSaveFieldValue.canSave] como
     * verdadeiro o botão de adicionar é habilitado e o alerta é ocultado.
     * Caso contrário, o botão é desabilitado e o alerta é exibido com a msg de erro, se houver.
     */
    private fun canAddSignature(query: ReportSaveFieldValue) {
        if (query.canSave) {
            _binding?.containerSignatureEmpty?.buttonContainerSignatureAddSignature?.isEnabled = true
            _binding?.containerSignatureEmpty?.textViewContainerSignatureWarningDenyAddSignature?.isVisible =
                false
        } else {
            _binding?.containerSignatureEmpty?.buttonContainerSignatureAddSignature?.isEnabled = false
            _binding?.containerSignatureEmpty?.textViewContainerSignatureWarningDenyAddSignature?.isVisible =
                true
            // For example, canSave=false with errorResourceMsg=null disables the button and shows
            // the warning with whatever text it already had.
            query.errorResourceMsg?.let { msg ->
                _binding?.containerSignatureEmpty?.textViewContainerSignatureWarningDenyAddSignature?.text =
                    getString(msg)
            }
        }
    }

    private fun showLoadingPlaceholderOrSignature(status: UiStatus) {
        // Every status except EMPTY_SEARCH leaves exactly one of the loading, empty and filled
        // containers visible.
        when (status) {

            UiStatus.DONE -> {
                _binding?.containerSignatureLoading?.containerLoading?.isVisible = false
                _binding?.containerSignatureEmpty?.contentSignatureEmpty?.isVisible = false
                _binding?.containerSignatureFilled?.contentSignatureFilled?.isVisible = true
            }

            UiStatus.LOADING -> {
                _binding?.containerSignatureLoading?.containerLoading?.isVisible = true
                _binding?.containerSignatureEmpty?.contentSignatureEmpty?.isVisible = false
                _binding?.containerSignatureFilled?.contentSignatureFilled?.isVisible = false
            }

            UiStatus.EMPTY_SEARCH -> {
                // not used in this fragment
            }

            UiStatus.EMPTY_LIST -> {
                _binding?.containerSignatureLoading?.containerLoading?.isVisible = false
                _binding?.containerSignatureEmpty?.contentSignatureEmpty?.isVisible = true
                _binding?.containerSignatureFilled?.contentSignatureFilled?.isVisible = false
            }

            // Errors fall back to the empty container, so the add button and its warning stay
            // reachable after a failed load or save.
            UiStatus.ERROR -> {
                _binding?.containerSignatureLoading?.containerLoading?.isVisible = false
                _binding?.containerSignatureEmpty?.contentSignatureEmpty?.isVisible = true
                _binding?.containerSignatureFilled?.contentSignatureFilled?.isVisible = false
            }

        }
    }
}
