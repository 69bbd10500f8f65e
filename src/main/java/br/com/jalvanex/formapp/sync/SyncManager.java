package br.com.jalvanex.formapp.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.repository.remote.SyncInfosRemoteRepository;
import br.com.jalvanex.formapp.ui.common.events.DidFinishSyncEvent;
import br.com.jalvanex.formapp.ui.common.events.DidUpdateSyncStep;
import br.com.jalvanex.formapp.ui.common.events.DidUpdateTotalRemainSyncStep;
import br.com.jalvanex.formapp.ui.common.events.SyncInfoUpdatedEvent;
import br.com.jalvanex.formapp.ui.common.events.UserChangedSyncLocalDataEvent;
import br.com.jalvanex.formapp.usecase.FixAssociationWithResourcePlaceAndParent;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.PermissionChecker;
import br.com.jalvanex.formapp.util.PreferencesStorage;
import br.com.jalvanex.formapp.util.SimpleDataStorage;
import br.com.jalvanex.formapp.util.system.Storage;
import br.com.jalvanex.formapp_android.BuildConfig;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.util.AndroidUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Process-wide coordinator for sync: keeps one SyncInfo in memory, persists it under the
 * "syncInfo" key and drives SyncService or JobSyncService.
 */
public class SyncManager {

    public static final String TAG = "SyncManager";
    public static SyncManager instance;

    public final EventBus eventBus;
    public final PreferencesStorage preferencesStorage;

    public final WorksLocalRepository worksLocalRepository;
    public final FormFillsLocalRepository formFillsLocalRepository;
    public final AttachmentsLocalRepository attachmentsLocalRepository;
    public final SyncInfosRemoteRepository syncInfosRemoteRepository;
    public final ResourcePlacesLocalRepository resourcePlacesLocalRepository;

    public SyncTimer syncTimer;
    public boolean syncRunning;
    public SyncInfo syncInfo;
    public UserBlockSharedPref userBlockSharedPref;

    public SyncManager() {
        this.preferencesStorage = PreferencesStorage.getInstance();
        this.worksLocalRepository = new WorksLocalRepository();
        this.formFillsLocalRepository = new FormFillsLocalRepository();
        this.attachmentsLocalRepository = new AttachmentsLocalRepository();
        this.syncInfosRemoteRepository = new SyncInfosRemoteRepository();
        this.resourcePlacesLocalRepository = new ResourcePlacesLocalRepository();
        this.userBlockSharedPref = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(SolnevikApplication.Companion.getInstance()));

        Storage storage = SimpleDataStorage.getInstance();
        try {
            // Falls back to a fresh SyncInfo when nothing is stored. The step description is
            // cleared on every load.
            this.syncInfo = storage.get("syncInfo", SyncInfo.class, new SyncInfo());
            syncInfo.setLastStepDescription("");
        } catch (Exception ex) {
            System.out.println(ex);

            BugMonitor.reportError(ex);

            // A stored value that cannot be read is dropped together with the storage, and
            // replaced by a record marked as failed with the exception text.
            SimpleDataStorage.invalidate();
            this.syncInfo = new SyncInfo();
            syncInfo.setLastStepDescription("");
            syncInfo.setLastStepUpdatedAt(new Date());
            syncInfo.setLastFailAt(new Date());
            syncInfo.setLastSyncSucceed(false);
            syncInfo.setFailMessage(ex.getLocalizedMessage());
            // saveSyncInfo posts through EventBus.getDefault(), not the eventBus field, so it
            // works here before that field is assigned.
            saveSyncInfo();
        }

        // Event Bus
        this.eventBus = EventBus.getDefault();
        // From here on the @Subscribe handlers below receive events.
        this.eventBus.register(this);
    }

    /**
     * Lazily creates the instance on first call; later calls return the same object.
     */
    public static SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    /**
     * Starts the sync timer, in case it is not already running.
     */
    public synchronized void startSyncTimer() {
        // A non-null syncTimer means the timer was started; nothing in this class sets it back to
        // null.
        if (syncTimer != null) {
            Log.i(TAG, "Sync Timer is already running. Ignoring start executeSync timer request.");
            return;
        }

        // Order matters: records still RUNNING are rolled back to PENDING first, so the recount
        // sees them as pending before the first sync.
        FixAssociationWithResourcePlaceAndParent.INSTANCE.execute();
        rollbackStatusRunningToPending();
        refreshSyncInfoStatusCountingPendingAndRunning();
        saveSyncInfo();

        syncTimer = new SyncTimer(this, BuildConfig.SYNC_MILLIS_FOREGROUND);
        // Runs one sync immediately instead of waiting for the first timer tick.
        executeSync();
        Log.i(TAG, "Sync Timer started.");
    }

    /**
     * Updates the interval of the timer notifications.
     *
     * @param intervalMillis The time interval in milliseconds.
     */
    public synchronized void updateSyncTimer(int intervalMillis) {
        // Ensures syncTimer is non-null before setRefreshInterval. The monitor is reentrant, so
        // calling the synchronized startSyncTimer here does not block.
        if (syncTimer == null) startSyncTimer();
        FixAssociationWithResourcePlaceAndParent.INSTANCE.execute();

        syncTimer.setRefreshInterval(intervalMillis);
        Log.i(TAG, "Sync Timer interval changed: " + intervalMillis + "ms");
    }

    /**
     * Counts works, form fills and attachments with the given sync status.
     */
    public final Integer countWithStatus(SyncStatusEnum status) {
        // The sum is taken as a long and narrowed to int, so a total above Integer.MAX_VALUE
        // wraps.
        long worksCount = formFillsLocalRepository.countFormFillsAll(null, status.name(), null)
                + worksLocalRepository.countWorksWithSyncStatus(status.name());
        return (int) (worksCount + attachmentsLocalRepository.countAttachments(status.name()));
    }

    /**
     * Instructs the SyncService to do a synchronization iteration.
     * If the app is not logged, there is no internet connection or the device is blocked,
     * the request is discarded.
     */
    public synchronized void executeSync() {
        Log.i(TAG, "Sync Timer tick!");

        if (!userHasCredentials()) {
            Log.i(TAG, "User is not logged in. Ignoring executeSync request.");
            syncInfo.setLastFailAt(new Date());
            syncInfo.setLastSyncSucceed(false);
            syncInfo.setStatus(SyncInfoStatus.FAILED);
            syncInfo.setFailMessage("Sem login válido.");
            saveSyncInfo();
            return;
        }

        if (!internetConnection()) {
            Log.i(TAG, "No internet connection. Ignoring executeSync request.");
            syncInfo.setLastFailAt(new Date());
            syncInfo.setLastSyncSucceed(false);
            syncInfo.setStatus(SyncInfoStatus.OFFLINE);
            syncInfo.setFailMessage("Sem conexão.");
            saveSyncInfo();
            return;
        }

        // This status change is written and posted here, like the other rejections above.
        if (userBlockSharedPref.getUserHasBlocked()) {
            Log.i(TAG, "Device blocked. Ignoring executeSync request.");
            syncInfo.setLastFailAt(new Date());
            syncInfo.setLastSyncSucceed(false);
            syncInfo.setStatus(SyncInfoStatus.FAILED);
            syncInfo.setFailMessage("Dispositivo bloqueado.");
            saveSyncInfo();
            return;
        }

        // Counts are refreshed and reported to the API on every accepted tick, even while a sync
        // is already running.
        refreshSyncInfoStatusCountingPendingAndRunning();
        saveSyncInfo();

        sendSyncInfoToApi();

        // Only one sync job at a time. The flag is cleared by DidFinishSyncEvent or by a failed
        // start below.
        if (syncRunning) {
            Log.i(TAG, "Sync already running. Ignoring executeSync request.");
            return;
        }

        syncRunning = true;
        try {
            // From Android O, starting a service from the background is restricted, so the work is
            // enqueued as a job there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent jobService = new Intent(SolnevikApplication.Companion.getInstance(), JobSyncService.class);
                JobSyncService.enqueueWork(SolnevikApplication.Companion.getInstance(), jobService);
            } else {
                Intent serviceSync = new Intent(SolnevikApplication.Companion.getInstance(), SyncService.class);
                SolnevikApplication.Companion.getInstance().startService(serviceSync);
            }
        } catch (Exception ex) {
            // Without this reset, no finish event would arrive and every later tick would be
            // ignored.
            syncRunning = false;
            BugMonitor.reportError(new Exception("Some problem in sync => " + ex.getMessage()));
        }
    }

    /**
     * Runs a sync iteration when the user changes the local synced data.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(UserChangedSyncLocalDataEvent event) {
        synchronized (this) {
            executeSync();
        }
    }

    /**
     * Stores the sync status into the local storage and posts an event.
     * <p>
     * This can be called from managed or unmanaged threads.
     */
    public final void saveSyncInfo() {
        // With the remote flag "sync_with_coroutines_V2" on, nothing is persisted or posted from
        // here.
        if (!useNewSyncWithRoom()) {
            SimpleDataStorage.getInstance().set("syncInfo", syncInfo, SyncInfo.class);
            postSyncInfoUpdatedEvent(syncInfo);
        }
    }

    /**
     * Posts a SyncInfoUpdatedEvent.
     * <p>
     * This can be called from managed or unmanaged threads.
     *
     * @param syncInfo The sync info object to be posted by event.
     */
    public final void postSyncInfoUpdatedEvent(SyncInfo syncInfo) {
        SyncInfoUpdatedEvent syncInfoUpdatedEvent = new SyncInfoUpdatedEvent(syncInfo);
        EventBus.getDefault().post(syncInfoUpdatedEvent);
    }

    /**
     * Counts the model objects and updates the desired information on the syncStatus object.
     * <p>
     * This is an unmanaged thread method. Be aware of its usages.
     */
    public final void refreshSyncInfoStatusCountingPendingAndRunning() {
        syncInfo.setPendingCount(countWithStatus(SyncStatusEnum.PENDING));
        syncInfo.setRunningCount(countWithStatus(SyncStatusEnum.RUNNING));
        syncInfo.setDoneCount(countWithStatus(SyncStatusEnum.DONE));

        // Precedence is RUNNING over PENDING over DONE. The three counts are separate queries, not
        // one snapshot.
        if (syncInfo.getRunningCount() > 0) {
            syncInfo.setStatus(SyncInfoStatus.RUNNING);
        } else if (syncInfo.getPendingCount() > 0) {
            syncInfo.setStatus(SyncInfoStatus.PENDING);
        } else {
            syncInfo.setStatus(SyncInfoStatus.DONE);
        }
    }

    /**
     * Rolls back the status of all local records in "running" to "pending".
     */
    public final void rollbackStatusRunningToPending() {
        worksLocalRepository.rollbackStatusRunningToPending();
        attachmentsLocalRepository.rollbackStatusRunningToPending();
        // Draft form fills go back to pending only when the permission to save with blank
        // mandatory fields is granted.
        formFillsLocalRepository.rollbackStatusRunningToPending(true, shouldResetDraftFormFillsToPending());
        resourcePlacesLocalRepository.rollbackStatusRunningToPending();
    }

    /**
     * Updates the last step description and datetime with the latest sync step.
     * <p>
     * This is a managed thread method, computed in the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DidUpdateSyncStep step) {
        if (!useNewSyncWithRoom()) {
            // Handlers run on other threads than executeSync, so changes to syncInfo take this
            // monitor.
            synchronized (this) {
                syncInfo.setLastStepUpdatedAt(new Date());
                syncInfo.setLastStepDescription(step.getStepDescription());
                saveSyncInfo();
            }
        }
    }

    /**
     * Updates the total remain definition.
     * <p>
     * This is a managed thread method, computed in the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DidUpdateTotalRemainSyncStep step) {
        if (!useNewSyncWithRoom()) {
            synchronized (this) {
                syncInfo.setTotalRemainDownload(step.getStepTotalRemain());
                saveSyncInfo();
            }
        }
    }

    /**
     * Sets the appropriate syncInfo status according to the success or error on last executeSync.
     * <p>
     * This is a managed thread method.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DidFinishSyncEvent event) {
        synchronized (this) {
            // Cleared whatever the flag value, so the next executeSync can start a new job.
            syncRunning = false;
            if (!useNewSyncWithRoom()) {
                if (!event.getResult().getSuccess()) {
                    syncInfo.setLastFailAt(new Date());
                    syncInfo.setLastSyncSucceed(false);
                    syncInfo.setStatus(SyncInfoStatus.FAILED);

                    // A module with an exception sets the message and ends the scan. Otherwise the
                    // last non-empty errorInfo wins. If there is neither, the previous message
                    // stays.
                    for (SyncModuleResult syncResult : event.getResult().getSyncModuleResults()) {
                        if (syncResult.getException() != null) {
                            syncInfo.setFailMessage(syncResult.getException().getMessage());

                            BugMonitor.reportError(syncResult.getException());

                            break;
                        } else if (syncResult.getErrorInfo() != null && !syncResult.getErrorInfo().isEmpty()) {
                            syncInfo.setFailMessage(syncResult.getErrorInfo());

                            BugMonitor.leaveBreadcrumb(syncResult.getErrorInfo());
                        }
                    }
                } else {
                    syncInfo.setLastSuccessAt(new Date());
                    syncInfo.setLastSyncSucceed(true);
                    // On success, status comes from the counts, so it can still be PENDING if
                    // records remain.
                    refreshSyncInfoStatusCountingPendingAndRunning();
                }

                saveSyncInfo();
            }
        }
    }

    public boolean userHasCredentials() {
        if (preferencesStorage == null) return false;
        return preferencesStorage.userHasCredentials();
    }

    public boolean internetConnection() {
        return AndroidUtils.INSTANCE.checkIsOnline(SolnevikApplication.Companion.getInstance());
    }

    public final void sendSyncInfoToApi() {
        if (useNewSyncWithRoom()) {
            // In this mode the in-memory object is never saved, so the copy on disk is sent
            // instead; before the first one is saved, the in-memory one.
            SyncInfo syncInfoOfDisk = SimpleDataStorage.getInstance().get("syncInfo", SyncInfo.class, syncInfo);
            syncInfosRemoteRepository.create(syncInfoOfDisk);
        } else {
            syncInfosRemoteRepository.create(syncInfo);
        }
    }

    /**
     * Builds a new PermissionChecker on every call.
     */
    public final boolean shouldResetDraftFormFillsToPending() {
        PermissionChecker permissionChecker = new PermissionChecker();

        permissionChecker.loadPermissions();
        permissionChecker.loadPermissions();

        return permissionChecker.allowSaveFormFillWithBlankMandatoryFields;
    }

    public final Context getContext() {
        return SolnevikApplication.Companion.getInstance();
    }

    public final boolean useNewSyncWithRoom() {
        // Read on every call, so the value can differ between two checks within one handler.
        return FirebaseRemoteConfig.getInstance().getBoolean("sync_with_coroutines_V2");
    }

}
