/*
 * Shows a dialog that lets the user edit the name of one FieldOption. onCreateDialog inflates the
 * binding and fills the text field with the current name. OK writes the typed text back into that
 * same option object and passes it to the delegate, while Cancel only dismisses.
 */
package br.com.jalvanex.formapp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.ui.common.OptionsSelectionAdapter
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.OldDialogOtherOptionBinding

class OldOtherOptionDialog(
    private val option: FieldOption = FieldOption(),
    private val title: String = "",
    private val delegate: OptionsSelectionAdapter? = null
): DialogFragment() {

    private var _binding: OldDialogOtherOptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no host activity the dialog can't be built, so this throws IllegalStateException.
        return activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)

            // The binding must exist before setValueDefault runs, because that method writes into
            // the inflated text field.
            _binding = OldDialogOtherOptionBinding.inflate(LayoutInflater.from(requireContext()))
            builder.setView(_binding?.rootView)

            setValueDefault()

            builder.setTitle(title)
                .setPositiveButton(getText(R.string.ok)) { _, _ ->
                    tapOk()
                }
                .setNegativeButton(getText(R.string.cancel)) { _, _ ->
                    tapCancel()
                }

            builder.create()


        } ?: throw IllegalStateException("Activity cannot be null")
    }

    fun setValueDefault() {
        _binding?.editTextOtherOptionValue?.setText(option.name)
    }

    fun tapCancel() {
        dismiss()
    }

    fun tapOk() {
        // Changes the option object the caller passed in, so the caller sees the new name even
        // when delegate is null.
        option.name = _binding?.editTextOtherOptionValue?.text.toString()
        delegate?.processSelectedOption(option)
        dismiss()
    }
}
