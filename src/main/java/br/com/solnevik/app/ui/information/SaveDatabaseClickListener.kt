/*
 * Click listener that hands off to the fragment to check permission before saving the database.
 */
package br.com.solnevik.app.ui.information

import android.view.View

class SaveDatabaseClickListener(private val fragment: AppInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.checkHasPermissionSaveDB()
    }
}
