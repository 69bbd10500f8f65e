/*
 * Gathers what an app-information screen shows: the user's email, app and Android versions, sync
 * status and failure text, pending download and upload counts, storage usage per folder, and the
 * photo-to-gallery preference. Values come from the repository, the shared preferences and the
 * file system, are written into private MutableLiveData fields with postValue, and are read by the
 * UI through the read-only getters at the end of the class. Repository work runs in uiScope on the
 * IO dispatcher, started by loadInformationStatic and loadInformationSync. The clean and copy
 * methods delete or copy app folders and then call fetchStorageSize so the size fields reflect the
 * change.
 */
package br.com.solnevik.app.ui.information

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.AppUserPreferencesSharedPref
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.helper.HelperDeviceSize
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.app.util.storage.StorageFolder
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Each private MutableLiveData field below is paired with a public LiveData getter of the same
 * name without the underscore, so only this class can write values.
 */
class AppInformationViewModel(
    private val dataSource: AppInformationRepository,
    private val appUserPreferencesSharedPref: AppUserPreferencesSharedPref
) : ViewModel() {

    private val _userName = MutableLiveData<String>()
    private val _syncStatus = MutableLiveData<String>()
    private val _lastFailed = MutableLiveData<String>()
    private val _msgDownload = MutableLiveData<String>()
    private val _msgUpload = MutableLiveData<String>()
    private val _appVersion = MutableLiveData<String>()
    private val _androidVersion = MutableLiveData<String>()
    private val _saveDbStatus = MutableLiveData<Uri>()

    private val _helperDeviceSize = MutableLiveData<HelperDeviceSize>()

    private val _missingSync = MutableLiveData<String>()
    private val _alreadySync = MutableLiveData<String>()
    private val _export = MutableLiveData<String>()
    private val _database = MutableLiveData<String>()

    private val _preferenceCopyPhotoToGallery = MutableLiveData<Boolean>()

    /**
     * Coroutines started here run on Dispatchers.IO, so every write to the LiveData fields uses
     * postValue rather than setValue; the scope is cancelled in onCleared.
     */
    private val uiScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Returns true only when the dumps folder under filesDir exists and listFiles gives a
     * non-null, non-empty array; a missing folder makes listFiles return null, which yields false.
     */
    fun checkHasSomeDump(context: Context): Boolean {
        val local = context.filesDir
        val folderDumps = File(local, NAME_FOLDER_DUMPS)
        val listFiles = folderDumps.listFiles()
        if (folderDumps.exists() && listFiles != null && listFiles.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Builds the failure text only for a recent failure: with TWO_MINUTES = 120000 ms, a failure
     * 90 s ago passes because 90000 <= 120000, while one 150 s ago returns "".
     */
    private fun checkHasSomeFailedToShow(syncInfo: SyncInfo): String {
        val syncInfoFailMessage = syncInfo.failMessage
        val syncInfoLastFailAt = syncInfo.lastFailAt
        val now = Date().time

        if (
            syncInfoFailMessage != null
            && syncInfoLastFailAt != null
            && now - syncInfoLastFailAt.time <= TWO_MINUTES
        ) {
            var response = "A sincronização falhou em:\n"
            response += FormatterToShow.getFormattedDateHourToString(syncInfoLastFailAt)
            // The null check above already holds, so this let always appends the message after a
            // blank line, below the formatted failure date.
            syncInfoFailMessage.let { response += "\n\n$it" }

            return response
        }
        return ""
    }

    /**
     * When offline or nothing remains (null or 0), the text is the default display for an empty
     * string instead of a count.
     */
    private fun checkHasSomeInDownloadToShow(isOnline: Boolean, syncInfo: SyncInfo): String {
        val totalRemainDownload = syncInfo.totalRemainDownload
        return if (isOnline && totalRemainDownload != null && totalRemainDownload > 0) {
            "Há $totalRemainDownload item(s) restante(s) para baixar."
        } else "".defaultDisplayOfStringEmpty()
    }

    /**
     * The headline count adds PENDING and RUNNING items, for example 3 + 2 gives "Há 5 item(s)",
     * but each breakdown line below counts PENDING only, so its lines can sum to less than the
     * headline.
     */
    private suspend fun checkHasSomeItemsToUploadToShow(): String {
        val countPendingPrepared = dataSource.countWithStatus(SyncStatusEnum.PENDING)
        val countPendingRunning = dataSource.countWithStatus(SyncStatusEnum.RUNNING)
        val totalCountPending = countPendingPrepared + countPendingRunning

        return if (totalCountPending > 0) {
            var response = "Há $totalCountPending item(s) para sincronizar\n"

            // Each category line is appended only when its own count is above zero, so a category
            // with nothing pending adds no line.
            val countResourcePlacesPending =
                dataSource.countResourcePlacesPending(SyncStatusEnum.PENDING)
            if (countResourcePlacesPending > 0) {
                response += "\n- $countResourcePlacesPending Cliente, Local ou Ativo"
            }

            val countWorkPending = dataSource.countWorkPending(SyncStatusEnum.PENDING)
            if (countWorkPending > 0) {
                response += "\n- $countWorkPending Atividade"
            }

            val countAttachmentPending = dataSource.countAttachmentPending(SyncStatusEnum.PENDING)
            if (countAttachmentPending > 0) {
                response += "\n- $countAttachmentPending Foto ou assinatura"
            }

            val countFormFillPending = dataSource.countFormFillPending(SyncStatusEnum.PENDING)
            if (countFormFillPending > 0) {
                response += "\n- $countFormFillPending Preenchimento"
            }

            response
        } else "".defaultDisplayOfStringEmpty()
    }

    /**
     * Shows the repository's last step description while anything remains to download or upload;
     * only when both are zero does it show the all-synced message.
     */
    private suspend fun checkSyncStatusToShow(syncInfo: SyncInfo): String {
        val countPendingPrepared = dataSource.countWithStatus(SyncStatusEnum.PENDING)
        val countPendingRunning = dataSource.countWithStatus(SyncStatusEnum.RUNNING)
        val totalCountPending = countPendingPrepared + countPendingRunning
        val totalRemainDownload = syncInfo.totalRemainDownload

        val text =
            if ((totalRemainDownload != null && totalRemainDownload > 0) || totalCountPending > 0) {
                // A null step description falls back to the default display for an empty string.
                syncInfo.lastStepDescription ?: "".defaultDisplayOfStringEmpty()
            } else {
                "Excelente! Todo o trabalho já foi sincronizado."
            }

        return text
    }

    private fun fetchAndroidVersion() {
        val version = AndroidUtils.androidNumberVersion()
        _androidVersion.postValue(version)
    }

    /**
     * The version text is a fixed literal here, not read from the package manager.
     */
    private fun fetchAppVersion() {
        val version = "1.86.29"
        _appVersion.postValue(version)
    }

    private suspend fun fetchUser() {
        val user = dataSource.loadPreferences()
        _userName.postValue(user.email)
    }

    /**
     * Offline, the status says there is no connection and the failure text is cleared, so an
     * earlier failure message does not stay on screen; the upload count is still computed because
     * it reads only the local repository.
     */
    private suspend fun configureSyncStatusMsg(isOnline: Boolean, syncInfo: SyncInfo) {
        if (!isOnline) {
            _syncStatus.postValue("Sem conexão com a internet.")
            _lastFailed.postValue("")
        } else {
            val syncStatusMsg = checkSyncStatusToShow(syncInfo)
            _syncStatus.postValue(syncStatusMsg)

            val msgLastFailed = checkHasSomeFailedToShow(syncInfo)
            _lastFailed.postValue(msgLastFailed)
        }

        // Download text is computed in both branches and itself takes isOnline into account.
        val msgDownload = checkHasSomeInDownloadToShow(isOnline, syncInfo)
        _msgDownload.postValue(msgDownload)

        val msgUpload = checkHasSomeItemsToUploadToShow()
        _msgUpload.postValue(msgUpload)
    }

    private fun fetchUserPreferences() {
        _preferenceCopyPhotoToGallery.postValue(appUserPreferencesSharedPref.isToCopyPhotoToGalleryAutomatically())
    }

    /**
     * The three attachment, checklist and signature folders are deleted first, then the stored
     * path references are cleared and sizes refreshed inside the IO scope.
     */
    fun cleanAlreadySyncData(context: Context) {
        ManagerFilesInApp.deleteFolderInternalApp(context, StorageFolder.FOLDER_ATTACHMENT)
        ManagerFilesInApp.deleteFolderInternalApp(context, StorageFolder.FOLDER_CHECKLIST)
        ManagerFilesInApp.deleteFolderInternalApp(context, StorageFolder.FOLDER_SIGNATURE)

        uiScope.launch {
            dataSource.cleanPathReferenceInAttachment()
            fetchStorageSize()
        }
    }

    /**
     * Unlike cleanAlreadySyncData, this and cleanExportation call fetchStorageSize directly on the
     * caller's thread.
     */
    fun cleanDatabaseShared(context: Context) {
        ManagerFilesInApp.deleteFolderInternalApp(context, StorageFolder.FOLDER_BACKUP_DB)
        fetchStorageSize()
    }

    fun cleanExportation(context: Context) {
        ManagerFilesInApp.deleteFolderInternalApp(context, StorageFolder.FOLDER_EXPORT)
        fetchStorageSize()
    }

    /**
     * Expects checkHasSomeDump to have returned true; otherwise listFiles may return null or an
     * empty array and the next line throws.
     */
    fun copyDumpToDownloadDir(context: Context) {
        val local = context.filesDir
        val folderDumps = File(local, "dumps")
        // Takes the last entry in the order listFiles returns them.
        val dumpToSave = folderDumps.listFiles()!!.last()

        // The dump is copied into the cached backup folder so the shared URI points at a copy
        // rather than at the file in the dumps folder.
        val tempFolder = ManagerFilesInApp.getCacheFolder(context, StorageFolder.FOLDER_BACKUP_DB)
        val tempFile = File(tempFolder, dumpToSave.name)
        ManagerFilesInApp.copyFile(dumpToSave.toString(), tempFile.toString())

        // The URI is built through the app's file provider authority and posted to saveDbStatus
        // for the UI to share or save.
        val copyDumpUriShared = ManagerFilesInApp.providerUriFileWithAuthority(
            SolnevikApplication.instance,
            tempFile.toString()
        )

        _saveDbStatus.postValue(copyDumpUriShared)
        fetchStorageSize()
    }

    /**
     * Copies the app database to cache, then publishes its provider URI the same way as
     * copyDumpToDownloadDir.
     */
    fun copyLocalDb2DownloadDir(context: Context) {
        val tempFile = AndroidUtils.copyAppDbToCache(context)
        val copyDbUriShared = ManagerFilesInApp.providerUriFileWithAuthority(
            SolnevikApplication.instance,
            tempFile.toString()
        )

        _saveDbStatus.postValue(copyDbUriShared)
        fetchStorageSize()
    }

    /**
     * Reads free and total bytes of the volume holding filesDir, then posts the overall usage and
     * the sizes of the individual app folders.
     */
    fun fetchStorageSize() {
        val context = SolnevikApplication.instance
        val freeSpace = context.filesDir.freeSpace
        val totalSpace = context.filesDir.totalSpace

        val freeSpaceStringFormated = AndroidUtils.bytesToHuman(freeSpace)
        val totalSpaceStringFormated = AndroidUtils.bytesToHuman(totalSpace)

        // Used percentage is computed as 100 minus the free percentage
        val utilizedSpacePercent = (PERCENT - freeSpace * PERCENT / totalSpace).toInt()

        // Percent uses whole-number math on Long values: with 1 byte free of 3 total, 1 * 100 / 3
        // is 33, so percentUsage becomes 67.
        val helperDeviceSize = HelperDeviceSize(
            freeSpaceHuman = freeSpaceStringFormated,
            totalSpace = totalSpaceStringFormated,
            percentUsage = utilizedSpacePercent
        )

        _helperDeviceSize.postValue(helperDeviceSize)

        // Five folders are measured in the cache area, while the need-sync folder is measured
        // under the files area.
        val storageSizeBackupDb =
            ManagerFilesInApp.getFolderSizeInCache(context, StorageFolder.FOLDER_BACKUP_DB)
        val storageSizeExport =
            ManagerFilesInApp.getFolderSizeInCache(context, StorageFolder.FOLDER_EXPORT)
        val storageSizeAttachment =
            ManagerFilesInApp.getFolderSizeInCache(context, StorageFolder.FOLDER_ATTACHMENT)
        val storageSizeChecklist =
            ManagerFilesInApp.getFolderSizeInCache(context, StorageFolder.FOLDER_CHECKLIST)
        val storageSizeSignature =
            ManagerFilesInApp.getFolderSizeInCache(context, StorageFolder.FOLDER_SIGNATURE)
        val storageSizeNeedSync =
            ManagerFilesInApp.getFolderSizeInFiles(context, StorageFolder.FOLDER_NEED_SYNC)

        _database.postValue(AndroidUtils.bytesToHuman(storageSizeBackupDb))
        _export.postValue(AndroidUtils.bytesToHuman(storageSizeExport))
        // The already-synced size is the sum of the attachment, checklist and signature folders,
        // matching the folders cleanAlreadySyncData deletes.
        _alreadySync.postValue(
            AndroidUtils.bytesToHuman(
                storageSizeAttachment + storageSizeChecklist + storageSizeSignature
            )
        )
        _missingSync.postValue(AndroidUtils.bytesToHuman(storageSizeNeedSync))
    }

    /**
     * Loads values that do not change with sync state; the returned Job lets the caller wait for
     * or cancel the load.
     */
    fun loadInformationStatic(): Job {
        return uiScope.launch {
            fetchUser()
            fetchAndroidVersion()
            fetchAppVersion()
            fetchUserPreferences()
        }
    }

    /**
     * Reads the current SyncInfo once and derives all sync texts from that same snapshot.
     */
    fun loadInformationSync(isOnline: Boolean): Job {
        return uiScope.launch {
            val syncInfo = dataSource.getCurrentSyncInfo()
            configureSyncStatusMsg(isOnline, syncInfo)
        }
    }

    /**
     * Cancelling the scope stops any running load or cleanup coroutine when the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    /**
     * Only writes the preference; preferenceCopyPhotoToGallery is not updated until
     * fetchUserPreferences runs again.
     */
    fun savePreferenceSaveInGallery(isToSave: Boolean) {
        appUserPreferencesSharedPref.saveCopyPhotoToGalleryAutomatically(isToSave)
    }

    companion object {
        const val NAME_FOLDER_DUMPS = "dumps"
        /**
         * Two minutes in milliseconds, compared against the difference of Date.time values.
         */
        const val TWO_MINUTES = 2L * 60L * 1000L
        const val PERCENT = 100
    }

    /**
     * The public getters expose the same objects as the private fields, typed as LiveData so
     * observers cannot post values.
     */
    val saveDbStatus: LiveData<Uri>
        get() = _saveDbStatus

    val msgDownload: LiveData<String>
        get() = _msgDownload

    val msgUpload: LiveData<String>
        get() = _msgUpload

    val userName: LiveData<String>
        get() = _userName

    val syncStatus: LiveData<String>
        get() = _syncStatus

    val lastFailed: LiveData<String>
        get() = _lastFailed

    val appVersion: LiveData<String>
        get() = _appVersion

    val androidVersion: LiveData<String>
        get() = _androidVersion

    val helperDeviceSize: LiveData<HelperDeviceSize>
        get() = _helperDeviceSize

    val missingSync: LiveData<String>
        get() = _missingSync

    val alreadySync: LiveData<String>
        get() = _alreadySync

    val export: LiveData<String>
        get() = _export

    val database: LiveData<String>
        get() = _database

    val preferenceCopyPhotoToGallery: LiveData<Boolean>
        get() = _preferenceCopyPhotoToGallery
}
