/*
 * On click, opens the fragment's create-work screen; the clicked view is ignored.
 */
package br.com.solnevik.app.ui.work.list

import android.view.View

class OpenCreateWorkClickListener(private val fragment: WorkListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openCreateWorkScreen()
    }
}
