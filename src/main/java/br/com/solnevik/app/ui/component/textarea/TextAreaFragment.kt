/*
 * Shows one long-text input whose content is read from, and written back to, a parent fragment
 * that implements CallFieldValueToParentInterface. The IS_CHECKLIST_FIELD argument decides whether
 * the text maps to the field value's notes or to its value. The text is loaded from the parent
 * once the view exists, and saveTextField either pushes an edit through updateFieldValue or pops
 * the parent's back stack. The binding is held from onCreateView until onDestroy, and outside that
 * span the safe calls make view work a no-op.
 */
package br.com.solnevik.app.ui.component.textarea

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentTextAreaBinding
import br.com.solnevik.app.ui.component.CallFieldValueToParentInterface
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.checklist.ChecklistScreenFragment
import br.com.solnevik.app.util.AndroidUtils

class TextAreaFragment : Fragment(R.layout.fragment_text_area) {

    private var _binding: FragmentTextAreaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, so methods that may run outside that
     * span use _binding instead.
     */
    val binding: FragmentTextAreaBinding get() = _binding!!

    companion object {

        const val IS_CHECKLIST_FIELD = "is_checklist_field"

        fun newInstance(
            isChecklistField: Boolean
        ): TextAreaFragment {
            val args = Bundle().apply {
                putBoolean(IS_CHECKLIST_FIELD, isChecklistField)
            }
            val fragment = TextAreaFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    fun configColorCanEdit(enableColor: Boolean) {
        // Picks one of two color resources and applies it to both the box stroke and the hint.
        // requireContext throws if the fragment is not attached.
        val color = if(enableColor) { requireContext().resources.getColor(R.color.verde_solnevik, null) }
        else requireContext().resources.getColor(R.color.orange_prod, null)
        _binding?.textInputChecklistLongTextScreen?.setBoxStrokeColor(color)
        _binding?.textInputChecklistLongTextScreen?.setHintTextColor(ColorStateList.valueOf(color))
    }

    fun loadFormFillFromParent() {
        // A missing argument counts as false, so the text then maps to value.
        val isChecklistField = arguments?.getBoolean(IS_CHECKLIST_FIELD) ?: false
        (parentFragment as? CallFieldValueToParentInterface)?.let { delegate ->
            delegate.getFieldValue()?.let { fillField ->
                val textValueOrNote = if(isChecklistField) fillField.notes else fillField.value
                _binding?.textInputChecklistLongTextScreen?.editText?.setText(textValueOrNote)
                // Returning here skips the clearing below, which runs only when the parent lacks
                // the interface or has no field value.
                return
            }
        }
        _binding?.textInputChecklistLongTextScreen?.editText?.setText(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextAreaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onPause() {
        // Clearing focus and hiding the keyboard before pausing keeps the soft keyboard from
        // staying open over the next screen.
        _binding?.textInputChecklistLongTextScreen?.clearFocus()
        AndroidUtils.hideKeyboard(requireContext(), _binding?.textInputChecklistLongTextScreen)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text must be loaded after the binding exists, which is why this runs here and not in
        // onCreate.
        loadFormFillFromParent()

        (parentFragment as? ChecklistScreenFragment)?.checkCanEditField(false)
    }

    fun saveAndCloseScreen(closesScreen: Boolean = false) {
        saveTextField(closesScreen)
    }

    fun saveTextField(closesScreen: Boolean = false) {
        val isChecklistField = arguments?.getBoolean(IS_CHECKLIST_FIELD) ?: false
        val delegate = (parentFragment as? CallFieldValueToParentInterface)
        // The parent's current field value is compared with the text, so a save that changes
        // nothing triggers no update.
        var fillField = delegate?.getFieldValue()
        val valOrNote = _binding?.textInputChecklistLongTextScreen?.editText?.text.toString()

        if (fillField == null) {
            fillField = FieldValue()
            // A fresh value takes its name from the parent, and the !! throws if the parent lacks
            // the interface or returns no name.
            fillField.name = (parentFragment as? CallFieldValueToParentInterface)?.getFieldName()!!
        }
        // Checklist example: notes "a" and text "a" do nothing unless closesScreen, which pops.
        // Text "b" stores the note and passes closesScreen on to the parent.
        if(isChecklistField) {
            if(fillField.notes != valOrNote) {
                fillField.notes = valOrNote
                delegate?.updateFieldValue(fillField, closesScreen)
            } else if(closesScreen) {
                parentFragment?.findNavController()?.popBackStack()
            }
        } else {
            if(fillField.value != valOrNote) {
                fillField.value = valOrNote
                // In value mode the update always asks the parent to close, so closesScreen has no
                // effect on this branch.
                delegate?.updateFieldValue(fillField, true)
            } else {
                parentFragment?.findNavController()?.popBackStack()
            }
        }
    }
}
