/*
 * Shows a parent checklist field's options as a list of row buttons and writes the tapped choice
 * back to that parent. When the view is created, it reads the form model from the enclosing
 * ChecklistScreenFragment, builds the buttons on an IO coroutine, and adds them on the main thread
 * between loading-indicator toggles. Each button edits the parent's field value and sets it back
 * to empty when the same option is tapped again. The binding lives only from onCreateView to
 * onDestroyView, but the coroutine scope lasts until onDestroy, so UI steps go through the
 * nullable backing field.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentChecklistOptionsBinding
import br.com.solnevik.app.model.FormFillModel
import br.com.solnevik.app.ui.component.FormFillButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChecklistOptionScreenFragment : Fragment(R.layout.fragment_checklist_options) {
    private var _binding: FragmentChecklistOptionsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    val binding: FragmentChecklistOptionsBinding get() = _binding!!
    /**
     * Runs on IO by default and is cancelled only in onDestroy, so its work can outlive the view;
     * this is why later UI steps use the nullable _binding.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChecklistOptionsBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        uiScope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFormFillFromParent()
        (parentFragment as? ChecklistScreenFragment)?.checkCanEditField(false)
    }

    private fun loadFormFillFromParent() {
        val checklistParent = (parentFragment as? ChecklistScreenFragment)
        // Without a ChecklistScreenFragment parent, nothing loads and the indicator is simply
        // hidden.
        if (checklistParent == null) {
            showLoading(false)
            return
        }
        // If the parent returns no model, no coroutine starts and the loading indicator keeps
        // whatever visibility it had.
        checklistParent.getFormFillModel()?.let { model ->
            uiScope.launch {
                addOptionInScreen(model)
            }
        }
    }

    private fun showLoading(show: Boolean) {
        _binding?.containerChecklistOptionLoading?.visibility =
            if (show) View.VISIBLE
            else View.GONE
    }

    private suspend fun addOptionInScreen(model: FormFillModel) {
        val checklistParent = parentFragment as? ChecklistScreenFragment
        val fieldName: String? = checklistParent?.arguments?.getString("field_name")
        // requireContext throws if the fragment is no longer attached when the coroutine reaches
        // this point.
        val ctx = requireContext()

        withContext(Dispatchers.Main) {
            _binding?.containerChecklistOption?.removeAllViews()
            showLoading(true)
        }

        val views = withContext(Dispatchers.IO) {
            val result: MutableList<View> = mutableListOf()
            val fieldValue = (parentFragment as? ChecklistScreenFragment)?.fieldValue
            if (fieldName == null) return@withContext result
            val field = model.fields[fieldName] ?: return@withContext result
            // Every button's listener mutates this one shared object before handing it to the
            // parent.
            val targetFieldValue = fieldValue ?: FieldValue()

            field.fieldOptions?.forEach { fieldOption ->
                val isSelected = fieldValue?.value == fieldOption.name
                val button = FormFillButton.makeRowButton(ctx, fieldOption.name, isSelected)
                button.apply {
                    setOnClickListener {
                        // This is not a copy, so a second tap sees the first tap's result. For
                        // example, tapping "A" twice sets the value to "A" and then to "".
                        val newFieldValue = targetFieldValue
                        newFieldValue.name = field.name
                        // Tapping the already selected option clears the selection
                        newFieldValue.value = if (newFieldValue.value == fieldOption.name) "" else fieldOption.name
                        checklistParent?.updateFieldValue(newFieldValue, false)
                    }
                }
                result.add(button)
            }

            return@withContext result
        }

        withContext(Dispatchers.Main) {
            showLoading(false)
            // An empty list, such as one from a missing field_name or an unknown field, leaves the
            // container cleared.
            if (views.isNotEmpty()) {
                views.forEach {
                    _binding?.containerChecklistOption?.addView(it)
                }
            }
        }
    }

    /**
     * No value is written here, because each tap has already called updateFieldValue on the
     * parent.
     */
    fun saveAndCloseScreen() {
        findNavController().popBackStack()
    }

    companion object {
        fun newInstance() = ChecklistOptionScreenFragment()
    }
}
