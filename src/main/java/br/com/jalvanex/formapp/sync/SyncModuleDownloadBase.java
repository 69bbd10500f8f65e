/*
 * Downloads remote entities for an account one batch per execute call, merges each into local
 * storage, and advances the account's version date so later runs fetch newer data. execute reloads
 * dependencies from syncModuleParameters, asks the subclass for the version date, calls download,
 * posts the remaining count, then finishedDownload sends success to downloadedEntities and failure
 * to finishWithError. The finish methods write into syncModuleResult and set finishedDownload and
 * lastDownloadEmpty, which shouldExecute reads to decide whether the caller runs the module again.
 * Subclasses supply the version dates, the download, the local lookup and the new local entity.
 */
package br.com.jalvanex.formapp.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.entities.Parts;
import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.entities.Service;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository;
import br.com.jalvanex.formapp.ui.common.events.DidUpdateTotalRemainSyncStep;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.Meta;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.analytics.PerformanceTraceName;
import br.com.solnevik.app.entity.remote.AccountMemberRemote;
import br.com.solnevik.app.entity.remote.AccountRemote;
import br.com.solnevik.app.entity.remote.ProjectRemote;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the base class for all downloaders. It tries to work using common
 * code between all downloaders.
 */
public abstract class SyncModuleDownloadBase<L, R> implements SyncModuleDownload {

    /**
     * Filled by loadParameters from syncModuleParameters, which runs again at each execute, so
     * values changed in the parameters take effect on the next run.
     */
    public SolnevikLocalRepository localRepository;
    public SolnevikRemoteRepository remoteRepository;

    /**
     * Replaced by a fresh instance at each execute; the finish methods write into it, so they rely
     * on execute having created it first.
     */
    public SyncModuleResult syncModuleResult;
    public SyncModuleParameters syncModuleParameters;

    // Account dependency
    public Account account;
    /**
     * A single overrider serves every entity in createOrUpdateEntities; its local, remote and
     * account are reset per entity inside that entity's mutex.
     */
    public EntityOverrider entityOverrider;
    public AccountsLocalRepository accountsLocalRepository;

    // Control
    public boolean finishedDownload;
    /**
     * Set only by finishWithEmptyDownload and cleared by resetControlFlags.
     */
    public boolean lastDownloadEmpty;
    /**
     * Not assigned here; when true, shouldExecute ignores finishedDownload and stops only after an
     * empty batch or when the version dates say so.
     */
    public boolean keepGettingPagesUntilDownloadEmpty;

    /**
     * loadParameters throws IllegalArgumentException for null or invalid parameters, so a module
     * cannot be built with unmet dependencies.
     */
    public SyncModuleDownloadBase(SyncModuleParameters syncModuleParameters) {
        this.syncModuleParameters = syncModuleParameters;
        loadParameters();
    }

    // -----------------------------------------------------------------
    //                          Dependency flow
    // -----------------------------------------------------------------

    @Override
    public void setAccount(Account account) {
        // The account must also go into the parameters because execute calls loadParameters, which
        // copies the account back from them; without this the field would be overwritten.
        syncModuleParameters.setAccount(account);
        this.account = account;
        // Clears the flags so a newly set account is not blocked by the previous account's
        // finished or empty state.
        resetControlFlags();
    }

    public void loadParameters() {

        if (syncModuleParameters == null || !syncModuleParameters.isValid()) {
            throw new IllegalArgumentException("SyncModuleParameters dependencies not met in SyncModuleDownloadBase.loadParameters");
        }

        this.localRepository = syncModuleParameters.getLocalRepository();
        this.remoteRepository = syncModuleParameters.getRemoteRepository();
        this.account = syncModuleParameters.getAccount();
        this.entityOverrider = syncModuleParameters.getEntityOverrider();
        this.accountsLocalRepository = syncModuleParameters.getAccountsLocalRepository();
    }

    /**
     * Unlike loadParameters this reports invalid parameters as false instead of throwing.
     */
    @Override
    public Boolean isValid() {

        if (syncModuleParameters == null) return false;
        return syncModuleParameters.isValid();
    }

    // -----------------------------------------------------------------
    //                         Events
    // -----------------------------------------------------------------

    public final void postTotalRemainsDownloadSyncStepEvent(Integer totalRecords) {

        DidUpdateTotalRemainSyncStep event = new DidUpdateTotalRemainSyncStep(totalRecords);
        EventBus.getDefault().post(event);
    }

    // -----------------------------------------------------------------
    //                  Sync execution and dependencies
    // -----------------------------------------------------------------

    @Override
    public SyncModuleResult execute() {

        // Dependency Injection
        loadParameters();

        syncModuleResult = new SyncModuleResult();
        syncModuleResult.setSyncModuleClass(this.getClass());
        // May be null; download accepts a null version.
        Date version = getVersionDateForAccount(account);
        // Cleared before downloading so only the finish method reached in this run decides it.
        finishedDownload = false;
        RepositoryResult repositoryResult = download(version, account);

        // The remaining total is only posted when the response carries meta data
        Meta meta = repositoryResult.getMeta();
        if (meta != null) {
            // A present meta without a count posts 0 remaining; a missing meta posts nothing.
            if (meta.count == null) {
                this.postTotalRemainsDownloadSyncStepEvent(0);
            } else {
                this.postTotalRemainsDownloadSyncStepEvent(meta.count);
            }
        }

        finishedDownload(repositoryResult, account);
        return syncModuleResult;
    }

    @Override
    public Boolean shouldExecute() {

        // Example: after a batch of 5 entities finishes, finishedDownload is true but
        // lastDownloadEmpty is false, so this returns true if the dates allow; the next empty
        // batch sets lastDownloadEmpty and stops the loop.
        if (keepGettingPagesUntilDownloadEmpty) {
            return !lastDownloadEmpty && shouldExecuteForAccountVersionDates(account);
        } else {

            if (finishedDownload) {
                return false;
            }

            return shouldExecuteForAccountVersionDates(account);
        }
    }

    public final void resetControlFlags() {
        finishedDownload = false;
        lastDownloadEmpty = false;
    }

    @Nullable
    public abstract Date getVersionDateForAccount(@NonNull Account aAccount);

    public abstract RepositoryResult download(@Nullable Date version, @NonNull Account account);

    public abstract Boolean shouldExecuteForAccountVersionDates(Account aAccount);

    public abstract void updateAccountVersionWhenDownloadedEntities(ArrayList<SyncEntity> entities, @NonNull Account aAccount);

    public abstract void updateAccountVersionWhenEmptyDownload(@NonNull Account aAccount);

    @NonNull
    public abstract Object createLocalEntity();

    public abstract void loadLocalEquivalent(SyncEntityMatch<L, R> match);

    // -----------------------------------------------------------------
    //                           Download
    // -----------------------------------------------------------------

    /**
     * If there was a network error it will log the error to the result and mark
     * the download as finished.
     * If success it will pass the downloaded objects to downloadedEntities
     * for process and persistence.
     *
     * @param repositoryResult
     * @param account
     */
    public void finishedDownload(RepositoryResult repositoryResult, Account account) {

        // The response object is cast without a check and must be an ArrayList of SyncEntity.
        if (repositoryResult.isSuccess()) {
            downloadedEntities((ArrayList<SyncEntity>) repositoryResult.getResponseObject(), account);
        } else {
            finishWithError(repositoryResult);
        }
    }

    public void downloadedEntities(ArrayList<SyncEntity> entities, Account account) {

        //-> Empty download case
        //After we return a successful result with an UNCHANGED VERSION
        //the module won't be executed again
        if (entities.size() <= 0) {
            // The version is updated and saved even when nothing arrived.
            updateAccountVersionWhenEmptyDownload(account);
            saveChangesToAccount(account);
            // If saving failed, finishBecauseCantSaveAccount already set a failed result and
            // finishedDownload, so returning here keeps that failure from being replaced by
            // success.
            if (finishedDownload) {
                return;
            }
            finishWithEmptyDownload(account);
            return;
        }

        //-> Successful download case
        //Now that we have saved the updated version, the module will run again !
        //If there is nothing more to be downloaded account version will not change
        //and the next download will be empty
        ArrayList<SyncEntityMatch> matches = new ArrayList<>();
        try {

            // Entities are written before the version is advanced and saved, so a failure while
            // merging leaves the stored version unchanged.
            createOrUpdateEntities(entities, account, matches);
            updateAccountVersionWhenDownloadedEntities(entities, account);
            saveChangesToAccount(account);
            // A failed account save has already set finishedDownload and a failed result, which
            // must not be replaced by success.
            if (!finishedDownload) {
                finishSuccessfullyWithMatches(matches);
            }

        } catch (Exception ex) {

            BugMonitor.reportError(ex);
            // The matches built up to the failure, including the one being processed, go into the
            // failed result.
            finishBecauseUpdateFailed(matches, account, ex);
        }
    }

    public void finishWithEmptyDownload(Account userAccount) {

        // Both flags are set so shouldExecute stops in either paging mode.
        syncModuleResult.setSuccess(true);
        lastDownloadEmpty = true;
        finishedDownload = true;
    }

    public void finishBecauseCantSaveAccount(Account userAccount) {

        syncModuleResult.setSuccess(false);
        // This is the only finish path that records the account in the result.
        syncModuleResult.setAccount(userAccount);
        finishedDownload = true;
    }

    public final void finishBecauseUpdateFailed(List matchs, Account userAccount, Exception ex) {

        syncModuleResult.setSuccess(false);
        syncModuleResult.setMatches(matchs);
        syncModuleResult.setException(ex);
        finishedDownload = true;
    }

    public void finishSuccessfullyWithMatches(ArrayList<SyncEntityMatch> matchs) {

        syncModuleResult.setSuccess(true);
        syncModuleResult.setMatches(matchs);
        finishedDownload = true;
    }

    public void finishWithError(RepositoryResult repositoryResult) {

        syncModuleResult.setSuccess(false);

        // Only one of the two is stored: a non-empty error info takes precedence over the
        // exception.
        if (repositoryResult.getErrorInfo() == null || repositoryResult.getErrorInfo().isEmpty()) {
            syncModuleResult.setException(repositoryResult.getError());
        } else {
            syncModuleResult.setErrorInfo(repositoryResult.getErrorInfo());
        }

        finishedDownload = true;
    }

    // -----------------------------------------------------------------
    //                      Create or update
    // -----------------------------------------------------------------

    /**
     * Iterates over all SyncEntity objects in the entities array getting or creating
     * corresponding local objects and setting them on their matches.
     *
     * @param entities
     * @param account
     * @param matches
     * @throws Exception
     */
    public void createOrUpdateEntities(ArrayList<SyncEntity> entities, Account account, ArrayList<SyncEntityMatch> matches) throws Exception {

        // The trace is named after the first entity's type only; an unrecognised type yields no
        // trace.
        Trace trace = null;

        if (entities != null && !entities.isEmpty()) {
            String traceName = fetchPerformanceTraceName(entities.get(0));
            if (traceName != null) {
                trace = FirebasePerformance.startTrace(traceName);
            }
        }

        try {
        for (SyncEntity remote : entities) {

            // This locks the access to this UID until we override
            SyncMutexProvider.Mutex mutex = SyncMutexProvider.getMutex((UID) remote);

            synchronized (mutex) {

                // Get equivalent.
                SyncEntityMatch match = new SyncEntityMatch(null, remote);
                // The subclass is expected to set the local entity on the match when one exists; a
                // null local means a new one is created.
                loadLocalEquivalent(match);
                // Added before creation and override so a failure on this entity still lists it in
                // the failed result.
                matches.add(match);

                // Create
                if (match.getLocal() == null) {
                    // The new local is persisted before overriding, so the update below targets an
                    // existing record.
                    Object localEntity = createLocalEntity();
                    localRepository.create((UID) localEntity);
                    match.setLocal(localEntity);
                }

                // Override
                entityOverrider.setLocal(match.getLocal());
                entityOverrider.setRemote(match.getRemote());
                entityOverrider.setAccount(account);

                // The local is updated only when the overrider asks for it; a newly created entity
                // that is not overridden stays as createLocalEntity built it.
                if (entityOverrider.shouldOverrideLocal()) {
                    entityOverrider.overrideLocal();
                    localRepository.update((UID) entityOverrider.getLocal());
                }
            }
        }

        } finally {
            // Stopped in finally so the trace ends even when an entity throws.
            if (trace != null) {
                trace.stop();
            }
        }
    }

    public final String fetchPerformanceTraceName(Object object) {
        // Checks run in this order and the first matching type wins; any other type returns null.
        if (object instanceof AccountRemote) {
            return PerformanceTraceName.SyncAccountCreateOrUpdate.getCustomName();
        } else if (object instanceof AccountMemberRemote) {
            return PerformanceTraceName.SyncAccountMemberCreateOrUpdate.getCustomName();
        } else if (object instanceof Form) {
            return PerformanceTraceName.SyncFormCreateOrUpdate.getCustomName();
        } else if (object instanceof FormFill) {
            return PerformanceTraceName.SyncFormFillCreateOrUpdate.getCustomName();
        } else if (object instanceof Parts) {
            return PerformanceTraceName.SyncPartCreateOrUpdate.getCustomName();
        } else if (object instanceof ProjectRemote) {
            return PerformanceTraceName.SyncProjectCreateOrUpdate.getCustomName();
        } else if (object instanceof ResourcePlace) {
            return PerformanceTraceName.SyncResourcePlaceCreateOrUpdate.getCustomName();
        } else if (object instanceof Service) {
            return PerformanceTraceName.SyncServiceCreateOrUpdate.getCustomName();
        } else if (object instanceof Work) {
            return PerformanceTraceName.SyncWorkCreateOrUpdate.getCustomName();
        } else {
            return null;
        }
    }

    // -----------------------------------------------------------------
    //                     Date version utilities
    // -----------------------------------------------------------------

    public Boolean shouldExecuteWithDates(Date localVersionDate, Date remoteVersionDate) {

        // We only want to execute download if local is not more recent than remote

        if (localVersionDate == null) {
            // A missing local date always runs the download.
            return true;
        }

        // A local date with no remote date skips it.
        if (remoteVersionDate == null) {
            return false;
        }

        // Equal dates still run: local 10:00 and remote 10:00 give compareTo 0, so this returns
        // true.
        return localVersionDate.compareTo(remoteVersionDate) <= 0;
    }

    public Date mostRecentUpdatedDateFrom(ArrayList<SyncEntity> downloaded) {

        // Sorts the caller's list in place; a null date compares equal to anything, so such
        // entries keep no defined position.
        Collections.sort(downloaded, (SyncEntity o1, SyncEntity o2) -> {

            Date first = o1.getRemoteUpdatedAt();
            Date second = o2.getRemoteUpdatedAt();

            if (first == null || second == null) {
                return 0;
            }

            return first.compareTo(second);
        });

        // Returns the last element's date, the latest one when every date is set; the list must be
        // non-empty, or get(-1) throws IndexOutOfBoundsException.
        return downloaded.get(downloaded.size() - 1).getRemoteUpdatedAt();
    }

    // -----------------------------------------------------------------
    // Save Changes to Account
    // -----------------------------------------------------------------

    /**
     * The save must be done in the local database before notifying success
     * of the operation.
     *
     * @param userAccount
     */
    public void saveChangesToAccount(Account userAccount) {
        // A null account is skipped without error.
        if (userAccount != null) {
            try {
                accountsLocalRepository.update(userAccount);
            } catch (Exception ex) {
                BugMonitor.reportError(ex);
                // Marks the run finished and failed; downloadedEntities checks finishedDownload
                // afterwards so this failure is kept.
                finishBecauseCantSaveAccount(userAccount);
            }
        }
    }
}
