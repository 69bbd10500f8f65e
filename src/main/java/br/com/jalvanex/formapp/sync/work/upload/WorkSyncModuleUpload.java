/*
 * Uploads locally stored Work records that are marked PENDING to the remote works repository, a
 * limited batch at a time. The sync status moves between PENDING, RUNNING and DONE through the
 * setters below, and a record is seen as changed by the user when its status is no longer the one
 * expected at that stage.
 */
package br.com.jalvanex.formapp.sync.work.upload;

import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.repository.remote.WorksRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.sync.SyncModuleUploadBase;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp_android.BuildConfig;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.sql.SQLException;
import java.util.List;

public class WorkSyncModuleUpload extends SyncModuleUploadBase<Work> {

    public WorkSyncModuleUpload(SyncModuleParameters syncParameters) {
        super(syncParameters);
        // The batch size comes from the build configuration and is passed as the limit in
        // loadPendingRegisters.
        this.setNumberOfUploadsPerSyncExecution(BuildConfig.WORKS_UPLOAD_PER_SYNC);
    }

    @Override
    public String getStepDescription() {
        return "Enviando atividades";
    }

    @Override
    public Work createRemoteEntity() {
        return new Work(0);
    }

    @Override
    public List<Work> loadPendingRegisters() {
        // Returns at most getNumberOfUploadsPerSyncExecution() records, so a larger backlog is
        // spread over several sync runs.
        return ((WorksLocalRepository) localRepository).findWithSyncStatus(SyncStatusEnum.PENDING.name(),this.getNumberOfUploadsPerSyncExecution());
    }

    public void persistSyncStatus(Work local) throws SQLException {
        ((WorksLocalRepository) localRepository).updateSyncStatus(local);
    }

    public Work refreshRegister(Work register) {
        // Re-reads the record by id so its current sync status can be checked instead of the copy
        // loaded at batch start.
        return ((WorksLocalRepository) localRepository).findOne(register.getId());
    }

    public boolean userChangedRegisterBeforeUploadEnd(Work register) {
        // During the upload the record should still be RUNNING, and any other status counts as a
        // change made meanwhile.
        return ! SyncStatusEnum.RUNNING.equals(register.getSyncStatus());
    }

    public boolean userChangedRegisterBeforeUploadStart(Work register) {
        // Before the upload starts the record must still be PENDING.
        return ! SyncStatusEnum.PENDING.equals(register.getSyncStatus());
    }

    public void clearTempResourcesAfterSyncDone(Work local) {}

    public void setSyncStatusToDone(Work local) {
        local.setSyncStatus(SyncStatusEnum.DONE);
    }

    public void setSyncStatusToPending(Work local) {
        local.setSyncStatus(SyncStatusEnum.PENDING);
    }

    public void setSyncStatusToRunning(Work local) {
        local.setSyncStatus(SyncStatusEnum.RUNNING);
    }

    @Override
    public void startUploadOfRegisterInMatch(SyncEntityMatch<Work, Work> match) {

        WorksRemoteRepository repository = (WorksRemoteRepository) this.remoteRepository;
        Work remote = match.getRemote();
        Work local = match.getLocal();

        // Registers already known to the server are updated, new ones are created
        RepositoryResult<Work> result = remote.getRemoteId() != null ? repository.update(remote) : repository.create(remote);

        // The local record, not the remote copy, is handed on with the result.
        finishedUploadOfRegisterWithResult(local,result);
    }


}
