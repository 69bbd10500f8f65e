package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.jalvanex.formapp_android.R

/**
 * Lists the account's finish options; tapping one finishes the work with it. Cancel only closes.
 */
class WorkFinishOptionDialog(
    private val options: ArrayList<WorkFinishOptions> = arrayListOf(),
    private val callBack: (WorkFinishOptions) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val names = options.map { option -> option.name ?: "" }.toTypedArray()
            AlertDialog.Builder(it)
                .setTitle(it.getString(R.string.btn_charge_status_work_finish))
                .setItems(names) { _, which -> callBack(options[which]) }
                .setNegativeButton(it.getString(R.string.cancel)) { _, _ -> }
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
