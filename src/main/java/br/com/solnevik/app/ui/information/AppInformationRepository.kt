/*
 * Reads local-database figures for an app information screen: record counts in one sync status
 * across form fills, works, attachments and resource places, along with stored preferences and the
 * saved sync info. Each suspend method creates its own local repository and runs on the IO
 * dispatcher, so it can be called from the main thread. The class holds no state and needs no call
 * order.
 */
package br.com.solnevik.app.ui.information

import br.com.jalvanex.formapp.entities.PreferenceInApp
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.PreferencesLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.jalvanex.formapp.util.SimpleDataStorage
import br.com.solnevik.app.enums.SyncStatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInformationRepository {

    /**
     * Total de registros não sincronizados está dividido em várias tabelas no banco de dados local.
     * Neste serviço há uma contagem unificada destas tabelas baseada em um status especificado.
     */
    suspend fun countWithStatus(syncStatus: SyncStatusEnum): Long {

        // Adds the four per-table counts as Long, filtered by the enum's name string. For example,
        // 3 form fills, 0 works, 5 attachments and 2 resource places give 10.
        return withContext(Dispatchers.IO) {
            val local1 = FormFillsLocalRepository()
            val local2 = WorksLocalRepository()
            val local3 = AttachmentsLocalRepository()
            val local4 = ResourcePlacesLocalRepository()

            // Only the second argument carries the status; the first and third are passed as null.
            local1.countFormFillsAll(null, syncStatus.name, null)
                .plus(local2.countWorksWithSyncStatus(syncStatus.name))
                .plus(local3.countAttachments(syncStatus.name))
                .plus(local4.countWorksWithSyncStatus(syncStatus.name))
        }
    }

    suspend fun countFormFillPending(syncStatus: SyncStatusEnum): Long = withContext(Dispatchers.IO) {
        val local = FormFillsLocalRepository()
        local.countFormFillsAll(null, syncStatus.name, null)
    }

    suspend fun countWorkPending(syncStatus: SyncStatusEnum): Long = withContext(Dispatchers.IO) {
        val local = WorksLocalRepository()
        local.countWorksWithSyncStatus( syncStatus.name)
    }

    suspend fun countAttachmentPending(syncStatus: SyncStatusEnum): Long = withContext(Dispatchers.IO) {
        val local = AttachmentsLocalRepository()
        local.countAttachments(syncStatus.name)
    }

    suspend fun countResourcePlacesPending(syncStatus: SyncStatusEnum): Long = withContext(Dispatchers.IO) {
        val local = ResourcePlacesLocalRepository()
        local.countWorksWithSyncStatus(syncStatus.name)
    }

    suspend fun loadPreferences(): PreferenceInApp = withContext(Dispatchers.IO) {
        PreferencesLocalRepository().getPreferences()
    }

    /**
     * Runs on IO like the counts and passes the repository's Boolean through unchanged.
     */
    suspend fun cleanPathReferenceInAttachment(): Boolean = withContext(Dispatchers.IO){
        AttachmentsLocalRepository().cleanLocalPathReference()
    }

    /**
     * Not switched to IO, unlike the others, so it runs on the caller's thread. It reads the
     * "syncInfo" entry as a SyncInfo and passes a new SyncInfo() as the default value.
     */
    fun getCurrentSyncInfo(): SyncInfo = SimpleDataStorage.getInstance().get(
        "syncInfo",
        SyncInfo::class.java,
        SyncInfo()
    )

}
