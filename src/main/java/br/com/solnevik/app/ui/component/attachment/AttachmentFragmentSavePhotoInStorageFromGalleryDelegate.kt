/*
 * Receives the outcome of copying a gallery photo into app storage. Errors go to the fragment, and
 * each success adds the stored path to imagesPathMultipleImport.
 */
package br.com.solnevik.app.ui.component.attachment

import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.app.util.storage.StorageFileDelegate
import java.io.File

class AttachmentFragmentSavePhotoInStorageFromGalleryDelegate(
    private val fragment: AttachmentFragment
) : StorageFileDelegate() {
    override fun onError(msgError: String, e: Exception?) {
        fragment.savePhotoInStorageError(msgError)
    }

    override fun onSuccess(filePath: String) {
        val source = fragment.attachmentSharedPref()
            .getSource()

        // A reported success whose file is missing is logged with the source and path, and it is
        // left out of the import list.
        if (!File(filePath).exists()) {
            BugMonitor.reportError(
                Exception(
                    "AttachmentFragment -> delegateSavePhotoInStorageFromGallery, source: $source, path: $filePath "
                )
            )
            return
        }

        fragment.imagesPathMultipleImport.add(filePath)
    }
}
