package br.com.solnevik.app.ui.formfill.list.adapter

import android.view.View

import br.com.jalvanex.formapp.entities.Account
import br.com.solnevik.app.util.business.AccessLevel

fun configureButtons(holder: FormFillViewHolder, account: Account?){
    // account!! throws when account is null, before either button's visibility is set.
    holder.buttonExport.visibility =
        if (AccessLevel.canExportWork(account!!)) View.VISIBLE else View.GONE

    holder.buttonDuplicate.visibility =
        if (AccessLevel.canDuplicateFormFill(account)) View.VISIBLE else View.GONE

}
