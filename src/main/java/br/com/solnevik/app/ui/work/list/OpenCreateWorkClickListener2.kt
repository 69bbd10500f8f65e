/*
 * Same behaviour as OpenCreateWorkClickListener: every click opens the create-work screen.
 */
package br.com.solnevik.app.ui.work.list

import android.view.View

class OpenCreateWorkClickListener2(private val fragment: WorkListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openCreateWorkScreen()
    }
}
