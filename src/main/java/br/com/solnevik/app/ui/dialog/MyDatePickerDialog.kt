/*
 * Shows the platform date picker opened on today's date and passes the picked date to the
 * constructor's delegate as a Calendar.
 */
package br.com.solnevik.app.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class MyDatePickerDialog(private val delegate: (Calendar) -> Unit = {}):
    DialogFragment() {
    private val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val cal = Calendar.getInstance()
        // Only the date fields are set, so the time of day stays at the moment of picking, and the
        // month stays zero-based as the picker reports it (March arrives as 2).
        cal.set(year, month, day)

        this@MyDatePickerDialog.delegate(cal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)

        val pickerDialog = DatePickerDialog(requireActivity(), listener, year, month, dayOfMonth)

        return pickerDialog
    }
}
