/*
 * Callable action that saves the captured checked state as the new screen layout preference
 * through the fragment's UI store.
 */
package br.com.solnevik.app.ui.information

class SaveNewScreenLayoutAction(
    private val fragment: AppInformationFragment,
    private val isChecked: Boolean,
) {
    operator fun invoke() {
        fragment.uiStoreShare.saveUseNewScreenLayout(isChecked)
    }
}
