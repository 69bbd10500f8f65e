/*
 * Imports picked gallery images for an attachment field. For each Uri it records the gallery
 * source in the fragment's shared preferences and hands the copy to ManagerFilesInApp. Its
 * delegate collects the stored paths in the fragment.
 */
package br.com.solnevik.app.ui.component.attachment

import android.net.Uri
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.app.enums.AttachmentType
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.app.util.storage.ProviderFileName
import br.com.solnevik.app.util.storage.StorageFolder

class AttachmentFragmentGalleryImagesSaver(
    private val uris: List<Uri>,
    private val fragment: AttachmentFragment,
    private val attachmentType: AttachmentType
) {
    /**
     * copies each picked gallery image into the app storage,
     * then saves all the imported paths as attachments
     */
    suspend fun saveGalleryImages() {
        for (uri in uris) {
            // uri.path!! throws if a Uri has no path.
            fragment.attachmentSharedPref().saveAttachment(AttachmentSource.GALLERY, uri.path!!)
            ManagerFilesInApp.openContentImageAndMoveToAppCoroutines(
                fragment.requireActivity(),
                uri,
                StorageFolder.FOLDER_NEED_SYNC,
                ProviderFileName.createImageNameInFormFill(attachmentType),
                fragment.delegateSavePhotoInStorageFromGallery
            )
        }
        // Runs once after the loop, over whatever the delegate has added to
        // imagesPathMultipleImport.
        fragment.saveMultipleAttachment(fragment.imagesPathMultipleImport)
    }
}
