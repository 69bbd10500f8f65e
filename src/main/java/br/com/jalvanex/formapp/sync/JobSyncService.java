/*
 * Runs the app's sync as background work through JobIntentService. enqueueWork submits an Intent
 * under one fixed job id, and onHandleWork, on the service's background thread, ignores the
 * Intent's contents and runs executeSolnevikSync. That method builds a SyncTrigger with the local
 * account repository and an accounts download module, registers download modules and then upload
 * modules from SyncModuleFactory, and calls pull. The annotation limits the class to API 26 and
 * above.
 */
package br.com.jalvanex.formapp.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.sync.trigger.SyncTrigger;

@RequiresApi(api = Build.VERSION_CODES.O)
public class JobSyncService extends JobIntentService {
    /**
     * Every enqueue uses this id, so all sync requests share one job queue.
     */
    public static final int JOB_ID = 171;
    public final SyncModuleFactory syncModuleFactory = new SyncModuleFactory();

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, JobSyncService.class, JOB_ID, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
       executeSolnevikSync();
    }

    /**
     * A new SyncTrigger is built on each run; modules are added in the order listed, downloads
     * first and uploads after.
     */
    public final void executeSolnevikSync(){
        SyncTrigger syncTrigger = new SyncTrigger();
        syncTrigger.accountsLocalRepository = new AccountsLocalRepository();
        syncTrigger.accountsSyncModuleDownload = syncModuleFactory.accountsDownload();
        syncTrigger.addSyncModule(syncModuleFactory.projectsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.accountMembersDownload());
        syncTrigger.addSyncModule(syncModuleFactory.partsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.servicesDownload());
        syncTrigger.addSyncModule(syncModuleFactory.formsDownload());
        syncTrigger.addSyncModule(syncModuleFactory.resourcePlaceDownload());
        syncTrigger.addSyncModule(syncModuleFactory.worksDownload());
        syncTrigger.addSyncModule(syncModuleFactory.formFillsDownload());

        // Upload modules are registered only after every download module.
        syncTrigger.addSyncModule(syncModuleFactory.resourcePlacesUpload());
        syncTrigger.addSyncModule(syncModuleFactory.worksUpload());
        syncTrigger.addSyncModule(syncModuleFactory.attachmentsUpload());
        syncTrigger.addSyncModule(syncModuleFactory.formFillsUpload());
        syncTrigger.pull();
    }

}
