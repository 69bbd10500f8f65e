/*
 * Shows or hides a form-fill row's export and duplicate buttons from the account's permissions, as
 * checked by AccessLevel.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import android.view.View

import br.com.jalvanex.formapp.entities.Account
import br.com.solnevik.app.util.business.AccessLevel

fun configureButtons(holder: FormFillViewHolder, account: Account?){
    // Both buttons are hidden when account is null.
    holder.buttonExport.visibility =
        if (account != null && AccessLevel.canExportWork(account)) View.VISIBLE else View.GONE

    // Checked separately from export, so either button can be shown without the other.
    holder.buttonDuplicate.visibility =
        if (account != null && AccessLevel.canDuplicateFormFill(account)) View.VISIBLE else View.GONE

}
