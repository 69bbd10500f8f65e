/*
 * Shows the company names of the given accounts in an alert dialog and passes the account behind
 * the tapped name to the delegate. configureDialog must run before the dialog is shown, because
 * building the list and handling a tap both read the two lateinit fields.
 */
package br.com.jalvanex.formapp.ui.work.create

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import br.com.jalvanex.formapp.entities.Account

import java.util.ArrayList

class WorkNewSelectAccountToCreateWithTemplateDialog: DialogFragment() {

    lateinit var accounts: ArrayList<Account>
    lateinit var delegate: AccountSelected

    fun configureDialog(
        accounts: ArrayList<Account>,
        delegate: AccountSelected
    ) {
        this.accounts = accounts
        this.delegate = delegate
    }

    private fun fetchInList(account: String?): Account? {
        // Picks the first account whose company matches. If two accounts share a company name,
        // tapping either entry returns the first one.
        return accounts.find { it.company == account }
    }

    private fun makeArray(): Array<String> {
        val arrayOfSearchInterval = mutableListOf<String>()
        accounts.forEach {
            // Accounts with a null company get no entry, so list positions can differ from indices
            // in accounts. This is why a tap is mapped back by name.
            it.company?.let { localAccount -> arrayOfSearchInterval += localAccount }
        }
        return arrayOfSearchInterval.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What configureDialog set isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return activity?.let {
            val arrayOfSearchInterval: Array<String> = makeArray()
            val builder = AlertDialog.Builder(it)
            // which is the position in the shown names, not in accounts.
            builder.setTitle("Selecione uma conta").setItems(arrayOfSearchInterval) { _, which ->
                delegate.itemClick(fetchInList(arrayOfSearchInterval[which]))
            }.setNegativeButton("Cancelar") { _, _ -> }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
