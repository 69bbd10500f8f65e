/*
 * Forwards any click on the attached view to the fragment's attachment-delete prompt.
 */
package br.com.solnevik.app.ui.component.attachment

import android.view.View

class AttachmentFragmentDeleteClickListener(private val fragment: AttachmentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.askToDeleteAttachment()
    }
}
