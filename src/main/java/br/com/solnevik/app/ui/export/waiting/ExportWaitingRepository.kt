/*
 * Passes export status checks straight through to ExportRequestRepository and sends export
 * downloads to a folder in the app cache. The repository returns the download's result or error,
 * which this class hands back unchanged.
 */
package br.com.solnevik.app.ui.export.waiting

import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.app.util.storage.StorageFolder
import br.com.solnevik.remote.entity.export.NetworkExportResponseHelper
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.ExportRequestRepository
import java.io.File

class ExportWaitingRepository(
    val exportRequestRepository: ExportRequestRepository
) {

    suspend fun checkExport(exportId: Int): BaseResultResponse<NetworkExportResponse?> =
        exportRequestRepository.showExport(exportId)

    suspend fun downloadFile(exportId: Int): NetworkExportResponseHelper {
        // The target folder is looked up again on each call from the application-wide context, in
        // the FOLDER_EXPORT cache folder.
        val cacheFolder: File =
            ManagerFilesInApp.getCacheFolder(
                context = SolnevikApplication.instance,
                folderName = StorageFolder.FOLDER_EXPORT
            )
        return exportRequestRepository.downloadExportFile(exportId, outputDirectory = File(cacheFolder.toString()))
    }

}
