package br.com.solnevik.app.ui.component.attachment

import android.view.View

class AttachmentFragmentLambda8(private val fragment: AttachmentFragment) : View.OnClickListener {
    /**
     * Any click asks the fragment to confirm deleting the attachment.
     */
    override fun onClick(v: View?) {
        fragment.askToDeleteAttachment()
    }
}
