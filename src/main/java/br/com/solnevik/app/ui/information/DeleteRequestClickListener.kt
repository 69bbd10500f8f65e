/*
 * Click listener that hands off to the fragment to start the web deletion request.
 */
package br.com.solnevik.app.ui.information

import android.view.View

class DeleteRequestClickListener(private val fragment: AppInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startWebRequestDelete()
    }
}
