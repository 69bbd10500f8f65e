/*
 * Installs a text watcher that reformats an EditText as a phone number on each change: it strips
 * non-digits, picks a mask by digit count (10, 11, 12 or 13), otherwise shows the bare digits, and
 * writes the result back with the cursor at the end.
 */
package br.com.solnevik.app.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.applyPhoneMask() {
    addTextChangedListener(object : TextWatcher {
        private var isUpdating = false
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // setText re-enters this watcher, so the flag set around it stops the nested call from
            // reformatting again.
            if (isUpdating) return

            val input = s.toString().replace("\\D".toRegex(), "")

            val formatted = when (input.length) {
                PHONE_FIXED_LENGTH -> formatString(input, PHONE_FIXED)
                PHONE_MOBILE_LENGTH -> formatString(input, PHONE_MOBILE)
                PHONE_FIXED_COUNTRY_LENGTH -> formatString(input, PHONE_FIXED_COUNTRY)
                MOBILE_FIXED_LENGTH -> formatString(input, MOBILE_FIXED_COUNTRY)
                else -> input
            }

            isUpdating = true
            setText(formatted)
            setSelection(formatted.length)
            isUpdating = false
        }
        override fun afterTextChanged(editable: Editable?) {
        }
    })
}
@Suppress("SameParameterValue")
private fun formatString(input: String, mask: String): String {
    val digits = input.filter { it.isDigit() || it == '+' }
    var result = mask
    // Each digit replaces the next '#' from the left and leftover '#' are removed; e.g.
    // "11987654321" with PHONE_MOBILE gives "(11) 98765-4321".
    digits.forEach { digit -> result = result.replaceFirst("#", digit.toString()) }
    return result.replace("#", "")
}

private const val PHONE_FIXED_COUNTRY_LENGTH = 12
private const val PHONE_FIXED_LENGTH = 10
private const val PHONE_MOBILE_LENGTH = 11
private const val PHONE_FIXED = "(##) ####-####"
private const val PHONE_MOBILE = "(##) #####-####"
private const val PHONE_FIXED_COUNTRY = "+## (##) ####-####"
private const val MOBILE_FIXED_COUNTRY = "+## (##) #####-####"
private const val MOBILE_FIXED_LENGTH = 13
