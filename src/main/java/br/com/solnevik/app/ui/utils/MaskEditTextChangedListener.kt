package br.com.solnevik.app.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field formatted with ManageMask: digits fill the mask from the right, so with
 * "####.##" typing 1, 2, 5 shows 0.01, 0.12, 1.25.
 */
class MaskEditTextChangedListener(
    private val mask: String,
    private val editText: EditText?
) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The setText below calls this again; that pass is skipped.
        if (isUpdating || s == null) return

        val masked = ManageMask.mask(mask, s.toString())
        if (masked == s.toString()) return

        isUpdating = true
        editText?.setText(masked)
        editText?.setSelection(masked.length)
        isUpdating = false
    }
}
