/*
 * Wraps the fragment's reload handler as an (Int) -> Unit position callback.
 */
package br.com.solnevik.app.ui.component.attachment

class AttachmentFragmentReloadItemCallback(private val fragment: AttachmentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.handleReloadItem(position)
    }
}
