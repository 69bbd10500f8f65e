/*
 * Runs a full sync when an intent reaches this IntentService: onHandleIntent, which Android calls
 * on the service's worker thread, builds a SyncTrigger holding the download and upload modules and
 * calls pull on it.
 */
package br.com.jalvanex.formapp.sync;

import android.app.IntentService;
import android.content.Intent;

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.sync.trigger.SyncTrigger;

@Deprecated
public class SyncService extends IntentService {

    /**
     * One factory per service instance builds every module used in executeSolnevikSync.
     */
    public final SyncModuleFactory syncModuleFactory = new SyncModuleFactory();

    public SyncService() {
        super("SyncService");
    }

    /**
     * Registers the download and upload sync modules that sync the entire app and pulls.
     */
    public final void executeSolnevikSync() {

        // The accounts download module goes in its own field instead of the module list; the rest
        // are added downloads first, then uploads, in the order listed.
        final SyncTrigger syncTrigger = new SyncTrigger();
        syncTrigger.accountsLocalRepository = new AccountsLocalRepository(0);
        syncTrigger.accountsSyncModuleDownload = syncModuleFactory.accountsDownload();
        syncTrigger.addSyncModule(syncModuleFactory.projectsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.accountMembersDownload());
        syncTrigger.addSyncModule(syncModuleFactory.partsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.servicesDownload());
        syncTrigger.addSyncModule(syncModuleFactory.formsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.resourcePlaceDownload());
        syncTrigger.addSyncModule(syncModuleFactory.worksDownload());
        syncTrigger.addSyncModule(syncModuleFactory.formFillsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.resourcePlacesUpload());
        syncTrigger.addSyncModule(syncModuleFactory.worksUpload());
        syncTrigger.addSyncModule(syncModuleFactory.attachmentsUpload());
        syncTrigger.addSyncModule(syncModuleFactory.formFillsUpload());
        syncTrigger.pull();
    }

    @Override
    public void onHandleIntent(Intent workIntent) {
        this.executeSolnevikSync();
    }
}
