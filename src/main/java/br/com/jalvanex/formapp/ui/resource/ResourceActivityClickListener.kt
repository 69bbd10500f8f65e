package br.com.jalvanex.formapp.ui.resource

import android.content.DialogInterface

/**
 * Every dialog button press is passed on, with its index, to handleDialogClick.
 */
class ResourceActivityClickListener : DialogInterface.OnClickListener {

    constructor()

    // The argument is accepted but not used.
    constructor(index: Int)

    override fun onClick(dialog: DialogInterface, which: Int) {
        handleDialogClick(dialog, which)
    }

    /**
     * Like the "Ok" button of ResourceActivity.showError: no action, the dialog closes itself.
     */
    private fun handleDialogClick(dialog: DialogInterface, which: Int) {
    }
}
