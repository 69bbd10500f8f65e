/*
 * Forwards any click on the attached view to the fragment's close-keyboard-and-save routine.
 */
package br.com.solnevik.app.ui.component.attachment

import android.view.View

class AttachmentFragmentSaveClickListener(private val fragment: AttachmentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.closeKeyboardAndSaveAttachment()
    }
}
