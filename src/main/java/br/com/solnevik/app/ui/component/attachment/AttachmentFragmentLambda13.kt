package br.com.solnevik.app.ui.component.attachment

class AttachmentFragmentLambda13(private val fragment: AttachmentFragment) : (Int) -> Unit {
    /**
     * Forwards the removed item's position to the fragment unchanged.
     */
    override fun invoke(position: Int) {
        fragment.handleRemovedItemPosition(position)
    }
}
