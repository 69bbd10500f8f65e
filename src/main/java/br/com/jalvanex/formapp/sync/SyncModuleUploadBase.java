package br.com.jalvanex.formapp.sync;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository;
import br.com.jalvanex.formapp.ui.common.events.AttachmentSynchronizedEvent;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncException;
import br.com.solnevik.app.util.storage.ManagerFilesInApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Esta classe é uma implementação base para modulos de sincronização de subida de dados.
 *
 * De forma geral, módulos que extendem este trabalham da forma que segue abaixo:
 *
 * 1. Carregar os registros pendentes de envio.
 * 2. Atualizar cada registro a partir do banco local; se o usuario o alterou antes do inicio
 * do envio, ignora-lo.
 * 3. Setar o sync_status como rodando e persisti-lo.
 * 4. Criar a entidade remota a partir da local e envia-la ao servidor.
 * 5. Em caso de sucesso, sobrescrever a entidade local com o objeto recem subido e setar o
 * sync_status como done, a menos que o usuario tenha alterado o registro antes do fim do envio.
 * 6. Em caso de falha, reconfigurar o sync_status para pending (sera enviado de novo outra hora),
 * a menos que o usuario tenha alterado o registro antes do fim do envio.
 */
@SuppressWarnings("unchecked")
public abstract class SyncModuleUploadBase<T extends UID> implements SyncModuleUploadInterface {

    public SyncModuleParameters syncModuleParameters;

    public SolnevikLocalRepository localRepository;
    public SolnevikRemoteRepository remoteRepository;
    public AccountsLocalRepository accountsLocalRepository;
    public EntityOverrider entityOverrider;
    public Account account;

    public SyncModuleResult syncModuleResult;

    public List<T> pendingRegisters;

    public Integer numberOfUploadsPerSyncExecution;

    /**
     * Validates the parameters right away, so an instance built with null or invalid parameters
     * fails with IllegalArgumentException.
     */
    public SyncModuleUploadBase(SyncModuleParameters syncModuleParameters) {
        this.syncModuleParameters = syncModuleParameters;

        loadParameters();
    }

    /**
     * Copies the dependencies out of syncModuleParameters. It throws IllegalArgumentException when
     * they are missing or invalid.
     */
    private void loadParameters() {

        if (syncModuleParameters == null || !syncModuleParameters.isValid()) {
            throw new IllegalArgumentException("SyncModuleParameters dependencies not met in SyncModuleDownloadBase.loadParameters");
        }

        this.localRepository = syncModuleParameters.getLocalRepository();
        this.remoteRepository = syncModuleParameters.getRemoteRepository();

        this.account = syncModuleParameters.getAccount();

        entityOverrider = syncModuleParameters.getEntityOverrider();
        accountsLocalRepository = syncModuleParameters.getAccountsLocalRepository();
    }

    /**
     * @return pending registers to upload
     */
    public abstract List<T> loadPendingRegisters();

    /**
     * Reloads the register, so that changes made by the user during the upload are seen.
     *
     * @param prepareForPostLocal
     */
    public abstract T refreshRegister(T prepareForPostLocal);

    public abstract void setSyncStatusToRunning(T register);

    /**
     * @return true if the user changed the register while sync_status was running.
     */
    public abstract boolean userChangedRegisterBeforeUploadStart(T register);

    /**
     * @return true if the user changed the register while sync_status was running.
     */
    public abstract boolean userChangedRegisterBeforeUploadEnd(T register);

    public abstract void persistSyncStatus(T register) throws Exception;

    public abstract void setSyncStatusToPending(T register);

    public abstract void setSyncStatusToDone(T register);

    public abstract void clearTempResourcesAfterSyncDone(T register);

    @Override
    public SyncModuleResult execute() {
        syncModuleResult = new SyncModuleResult();
        syncModuleResult.syncModuleClass = this.getClass();

        // Re-read on every run so the module uses any account stored in the parameters since
        // construction, for example through setAccount.
        loadParameters();

        // shouldExecute may already have loaded the list, and it is reused here. A failing load is
        // reported and ends the run as a failure before any upload.
        if (pendingRegisters == null) {
            try {
                pendingRegisters = loadPendingRegisters();
            } catch (Exception e) {
                BugMonitor.reportError(e);
                finishedBecauseLoadPendingRegistersThrowedException(e);
                return syncModuleResult;
            }
        }

        // A null or empty list counts as success. Matches are left unset.
        if (pendingRegisters == null || pendingRegisters.size() == 0) {
            finishedBecauseNoPendingsToSend();
            return syncModuleResult;
        }

        startUpload();

        return syncModuleResult;
    }

    public final void finishedBecauseLoadPendingRegistersThrowedException(Exception e) {
        syncModuleResult.setSuccess(false);
        syncModuleResult.setException(e);
    }

    public final void finishedBecauseNoPendingsToSend() {
        syncModuleResult.setSuccess(true);
    }


    /**
     * Sobrescreve os dados locais com o registro devolvido pelo servidor no final do ciclo
     * de envio.
     */
    public void finishedUploadOfRegisterWithResponseRegister(
            final T local, T remote) {

        // Same class and id give the same mutex, so refreshing, overriding and updating one record
        // cannot interleave with another block locked on it. A record with a null id gets a fresh
        // mutex and is not excluded.
        synchronized (SyncMutexProvider.getMutex(local)) {

            // Reload so edits the user made while the upload was in flight are seen before
            // overriding.
            final T prepareForPostLocal = refreshRegister(local);

            if (prepareForPostLocal instanceof Attachment) {

                final String localPath = ((Attachment) prepareForPostLocal).getLocalPath();

                // the uploaded file is moved from files to cache
                if (localPath != null) {
                    // The stored local path is replaced by the cache path returned from the move.
                    final String newCacheAbsolutePath = ManagerFilesInApp
                            .INSTANCE.moveFromFilesToCache(localPath);

                    ((Attachment) prepareForPostLocal).setLocalPath(newCacheAbsolutePath);
                }
            }


            entityOverrider.setAccount(account);
            entityOverrider.setLocal(prepareForPostLocal);
            entityOverrider.setRemote(remote);

            // Done is set only when the user did not edit the record during the upload. It is set
            // before overriding so the update below stores the record with this status.
            if (!userChangedRegisterBeforeUploadEnd(prepareForPostLocal))
                setSyncStatusToDone(prepareForPostLocal);

            if (entityOverrider.shouldOverrideLocal()) {

                entityOverrider.overrideLocal();

                localRepository.update(prepareForPostLocal);

                if (prepareForPostLocal instanceof Attachment) {
                    // update attachment caching.
                    verifyToPostRefreshAttachment((Attachment) prepareForPostLocal);
                }
            }
        }
    }

    /**
     * Posts the event only when removed is explicitly false. Null or true posts nothing.
     */
    public static void verifyToPostRefreshAttachment(@NonNull Attachment attachment) {
        if (attachment.getRemoved() == null || attachment.getRemoved() == true) {
            return;
        }

        final Integer relatedEntityId = attachment.getId();
        // Java assertions are off unless enabled, so a null id can still reach the event.
        assert relatedEntityId != null;
        final String relatedEntityUuid = attachment.getUuid();

        final AttachmentSynchronizedEvent synchronizedEvent = new AttachmentSynchronizedEvent(
                relatedEntityId,
                relatedEntityUuid
        );

        EventBus.getDefault().post(synchronizedEvent);
    }

    public void finishedUploadOfRegisterWithResult(final T localRegister,
                                                   final RepositoryResult<T> result) {

        // Success overrides the local record with the server's copy. Failure sends it back to
        // pending.
        if (result.success) {
            final T remote = result.getResponseObject();
            finishedUploadOfRegisterWithResponseRegister(localRegister, remote);
        } else {
            finishedBecauseUploadFailed(localRegister, result.error, result.errorInfo);
        }
    }

    /**
     * The remote entity starts blank from createRemoteEntity and is filled from the local register
     * by the overrider.
     */
    public SyncEntityMatch buildMatch(T preUploaded) throws SyncException {
        final T remote = createRemoteEntity();

        entityOverrider.setAccount(account);
        entityOverrider.setLocal(preUploaded);
        entityOverrider.setRemote(remote);
        entityOverrider.overrideRemote();

        return new SyncEntityMatch(preUploaded, remote);
    }

    public abstract T createRemoteEntity();

    /**
     * Each SyncModuleUploadXXX class implements customly the process of evaluate if
     * it was success and call a request to remote to upload.
     */
    public abstract void startUploadOfRegisterInMatch(SyncEntityMatch<T, T> tuple) throws SyncException;

    public final void startUpload() {

        // The loop walks a copy because it removes entries from pendingRegisters as it goes.
        ArrayList<T> pendingRegistersVirtualCopy = new ArrayList<>(pendingRegisters);

        ArrayList<SyncEntityMatch> preUploadedList = new ArrayList<>();

        for (final T preUploadedRegister : pendingRegistersVirtualCopy) {
            // Removed before any step, so a skipped or failing register is not left in this list.
            // Registers after an early return stay in it for the next execute.
            pendingRegisters.remove(preUploadedRegister);

            // If the refresh throws, the failure handler receives the original register.
            T localUpToDate = preUploadedRegister;

            try {
                // Refresh local updated register.
                localUpToDate = refreshRegister(preUploadedRegister);

                // Skipped registers keep their status untouched and are not added to the matches.
                if (userChangedRegisterBeforeUploadStart(localUpToDate)) {
                    continue;
                }

                // Marked running and persisted before sending, so edits made during the upload can
                // be detected afterwards.
                setSyncStatusToRunning(localUpToDate);
                persistSyncStatus(localUpToDate);

                // Create remote preUploaded.
                final SyncEntityMatch preUploaded = buildMatch(localUpToDate);

                // Post preUploaded to remote server.
                startUploadOfRegisterInMatch(preUploaded);

                // The upload may record a failure in the result. A null success means no outcome
                // yet. The first failure stops the batch.
                if (syncModuleResult.getSuccess() != null && !syncModuleResult.getSuccess())
                    return;

                // store successfully posted registers.
                preUploadedList.add(preUploaded);

            } catch (Exception e) {
                // Any exception aborts the whole batch after resetting this register to pending.
                BugMonitor.reportError(e);
                finishedBecauseUploadFailed(localUpToDate, e, null);
                return;
            }
        }

        // Only registers whose upload started without failure are listed. Skipped ones are absent.
        finishedBecauseSentEverything(preUploadedList);
    }

    public final void finishedBecauseSentEverything(ArrayList<SyncEntityMatch> postedRegisters) {
        syncModuleResult.setSuccess(true);
        syncModuleResult.setMatches(postedRegisters);
    }

    public final void finishedBecauseUploadFailed(T preUploadedRegister, Exception e, String errorInfo) {

        try {
            final T local = refreshRegister(preUploadedRegister); // It's not necessarily the same reference!

            // A register the user edited during the upload keeps its status.
            if (!userChangedRegisterBeforeUploadEnd(local)) {
                // reset sync status to pending! this will make upload register again in the future.
                setSyncStatusToPending(local);
                persistSyncStatus(local);
            }

        } catch (Exception catchedException) {
            // Errors while resetting are only reported. The result is still marked failed below.
            BugMonitor.reportError(catchedException);
        }

        syncModuleResult.setSuccess(false);
        // Null arguments keep whatever exception or info was already set.
        if (e != null) syncModuleResult.setException(e);
        if (errorInfo != null) syncModuleResult.setErrorInfo(errorInfo);
    }

    @Override
    public Boolean shouldExecute() {
        // Caches the list for execute. Unlike in execute, a load exception propagates to the
        // caller.
        if (pendingRegisters == null) {
            pendingRegisters = loadPendingRegisters();
        }

        return pendingRegisters != null && pendingRegisters.size() > 0;
    }

    @Override
    public Boolean isValid() {
        if (syncModuleParameters == null) return false;
        return syncModuleParameters.isValid();
    }

    @Override
    public void setAccount(Account account) {
        // Both are updated, otherwise loadParameters in execute would bring back the previous
        // account.
        this.account = account;
        syncModuleParameters.setAccount(account);
    }

    public Integer getNumberOfUploadsPerSyncExecution() {
        return numberOfUploadsPerSyncExecution;
    }

    public void setNumberOfUploadsPerSyncExecution(Integer numberOfUploadsPerSyncExecution) {
        this.numberOfUploadsPerSyncExecution = numberOfUploadsPerSyncExecution;
    }
}
