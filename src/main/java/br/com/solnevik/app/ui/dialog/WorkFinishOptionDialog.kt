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
    private val options: ArrayList<WorkFinishOptions>,
    private val callBack: (WorkFinishOptions) -> Unit
) : DialogFragment() {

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
