/*
 * Wraps the fragment's removed-item handler as an (Int) -> Unit position callback.
 */
package br.com.solnevik.app.ui.component.attachment

class AttachmentFragmentRemovedItemCallback(private val fragment: AttachmentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.handleRemovedItemPosition(position)
    }
}
