/*
 * Uploads locally pending form fills to the server and tracks their sync status.
 * loadPendingRegisters picks up PENDING fills, up to the per-sync limit.
 * startUploadOfRegisterInMatch fills in the remote work and resource ids on the outgoing copy,
 * then updates it remotely if it already has a remote id or creates it otherwise. It then re-reads
 * the local fill and hands the result to finishedUploadOfRegisterWithResult. The two userChanged
 * checks report a change unless the status is the expected one (PENDING before start, RUNNING at
 * end) and every dependency is synced. The status setters move a fill between PENDING, RUNNING and
 * DONE, and persistSyncStatus writes the status through the local repository.
 */
package br.com.jalvanex.formapp.sync.formFills.upload;

import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.remote.FormFillsRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.sync.SyncModuleUploadBase;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncException;
import br.com.jalvanex.formapp_android.BuildConfig;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.sql.SQLException;
import java.util.List;

public class FormFillSyncModuleUpload extends SyncModuleUploadBase<FormFill> {

    public FormFillSyncModuleUpload(SyncModuleParameters parameters) {
        super(parameters);
        // The per-execution upload cap comes from the build configuration and also bounds how many
        // pending fills loadPendingRegisters returns.
        this.setNumberOfUploadsPerSyncExecution(BuildConfig.FORMFILLS_UPLOAD_PER_SYNC);
    }

    public String getStepDescription(){
        return "Enviando preenchimentos";
    }

    public FormFill createRemoteEntity() {
        return new FormFill();
    }

    public void clearTempResourcesAfterSyncDone(FormFill localEntity){
    }

    private void reloadLocalMatch(SyncEntityMatch<FormFill, FormFill> match){
        match.setLocal(refreshRegister(match.getLocal()));
    }

    public void startUploadOfRegisterInMatch(SyncEntityMatch<FormFill, FormFill> match) throws SyncException{
        FormFillsRemoteRepository repository = (FormFillsRemoteRepository) this.remoteRepository;

        RepositoryResult result;
        FormFill toCreate = match.getRemote();
        toCreate.setRemoteWorkId(toCreate.getWork().getRemoteId());
        // The resource's remote id is looked up in the local resource-place table only when it is
        // missing and the linked resource has a local id; otherwise the existing value, or null,
        // is sent.
        if ((toCreate.getRemoteResourceId() == null) && (toCreate.getResource() != null) && (toCreate.getResource().getId() != null)){
            toCreate.setRemoteResourceId(new ResourcePlacesLocalRepository().findOne(toCreate.getResource().getId()).getRemoteId());
        }

        if (toCreate.getRemoteId() != null){
            result = repository.update(toCreate);
        }else{
            // A fill with no remote id is being created on the server, so any remote id on its
            // field values is inconsistent; each one is reported and cleared before the create
            // call.
            for(FieldValue fieldValue : toCreate.getFieldValuesAttributes()){
                if (fieldValue.getRemoteId() != null){
                    BugMonitor.reportError(new Exception("Found fieldValue.remoteId present and formFill.remoteId null."));
                    BugMonitor.leaveBreadcrumb("Found fieldValue.remoteId="+fieldValue.getRemoteId()+", formFill.remoteId=null. (UUID="+toCreate.getSyncUUID()+").");
                    fieldValue.setRemoteId(null);
                }
            }
            result = repository.create(toCreate);
        }

        // The local fill is re-read by UUID and local id after the request; if it can no longer be
        // found, the upload is marked failed even when the server accepted it.
        reloadLocalMatch(match);
        if (match.getLocal() == null){
            result.success = false;
            result.errorInfo = "reloadLocal reloaded a null register";
            BugMonitor.reportError(new Exception(result.errorInfo));
        }

        finishedUploadOfRegisterWithResult(match.getLocal(), result);
    }

    @Override
    public boolean userChangedRegisterBeforeUploadEnd(FormFill localEntity){
        // Example: RUNNING with all dependencies synced returns false (unchanged). RUNNING with an
        // unsynced dependency returns true, and so does any other status, such as PENDING or DONE.
        if (SyncStatusEnum.RUNNING.equals(localEntity.getSyncStatus())){
            return !localEntity.allDependenciesAreSync();
        }
        return true;
    }

    @Override
    public boolean userChangedRegisterBeforeUploadStart(FormFill localEntity){
        if (SyncStatusEnum.PENDING.equals(localEntity.getSyncStatus())){
            return !localEntity.allDependenciesAreSync();
        }
        return true;
    }

    public void persistSyncStatus(FormFill uploaded) throws SQLException {
        ((FormFillsLocalRepository) localRepository).updateSyncStatus(uploaded);
    }

    public void setSyncStatusToDone(FormFill uploaded) {
        uploaded.setSyncStatus(SyncStatusEnum.DONE);
        // Marking the fill done also clears the modified flag on each field value returned by
        // getFieldValues.
        for(FieldValue fieldValue : uploaded.getFieldValues()){
            fieldValue.setModified(false);
        }
    }

    public void setSyncStatusToPending(FormFill localEntity){
        localEntity.setSyncStatus(SyncStatusEnum.PENDING);
    }

    public void setSyncStatusToRunning(FormFill localEntity){
        localEntity.setSyncStatus(SyncStatusEnum.RUNNING);
    }

    public FormFill refreshRegister(FormFill matchedLocal){
        return ((FormFillsLocalRepository) localRepository)
                .findFormFillWithUuidAndLocalId(matchedLocal.getSyncUUID(), matchedLocal.getId());
    }

    public List<FormFill> loadPendingRegisters(){
        return ((FormFillsLocalRepository) localRepository)
                .findWithSyncStatus(SyncStatusEnum.PENDING.name(), this.getNumberOfUploadsPerSyncExecution());
    }
}
