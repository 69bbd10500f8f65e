/*
 * Uploads locally pending resource places to the server in batches, with the batch size taken from
 * the build configuration. loadPendingRegisters selects PENDING rows up to that size.
 * startUploadOfRegisterInMatch creates or updates each one remotely, turns the repository reply
 * into one result shape and reports it against the local entity. The status setters only change
 * the entity in memory, and persistSyncStatus writes the status to the local store. The two
 * userChanged checks compare a register's status with PENDING or RUNNING to spot edits made while
 * its upload is in progress.
 */
package br.com.jalvanex.formapp.sync.resourceplace.upload;

import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.remote.ResourcePlacesRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.sync.SyncModuleUploadBase;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncException;
import br.com.jalvanex.formapp_android.BuildConfig;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.sql.SQLException;
import java.util.List;

public class ResourcePlaceSyncModuleUpload extends SyncModuleUploadBase<ResourcePlace> {

    public ResourcePlaceSyncModuleUpload(SyncModuleParameters parameters) {
        super(parameters);
        // This value is the cap that loadPendingRegisters passes to the local query, so it bounds
        // how many rows one sync run uploads.
        setNumberOfUploadsPerSyncExecution(BuildConfig.RESOURCE_PLACES_UPLOAD_PER_SYNC);
    }

    @Override
    public void clearTempResourcesAfterSyncDone(ResourcePlace uID) {

    }

    @Override
    public String getStepDescription() {
        return "Enviando clientes, locais e ativos";
    }

    @Override
    public List<ResourcePlace> loadPendingRegisters() {
        // Only rows whose status name is PENDING are returned, at most
        // getNumberOfUploadsPerSyncExecution() of them.
        return ((ResourcePlacesLocalRepository)this.localRepository).findWithSyncStatus(SyncStatusEnum.PENDING.name(),this.getNumberOfUploadsPerSyncExecution());
    }

    @Override
    public void startUploadOfRegisterInMatch(SyncEntityMatch match) throws SyncException {
        ResourcePlacesRemoteRepository remoteRepo = ((ResourcePlacesRemoteRepository)this.remoteRepository);
        // The payload sent is the match's remote side; the outcome is later recorded on the
        // match's local side.
        ResourcePlace resourcePlace = (ResourcePlace)match.getRemote();
        // envia o id remoto do pai quando ele já foi sincronizado
        if(resourcePlace.getParent() != null && resourcePlace.getParent().getRemoteId() != null && resourcePlace.getParent().getRemoteId() > 0){
            // If the parent is missing or has a null, zero or negative remote id, remoteParentId
            // is left as it was.
            resourcePlace.setRemoteParentId(resourcePlace.getParent().getRemoteId());
        }
        RepositoryResult response;
        // A null remote id means the server has never seen this place, so it is created; any other
        // id is sent as an update.
        if (resourcePlace.getRemoteId() == null) {
            RepositoryResult<ResourcePlace> postResponse = remoteRepo.create(resourcePlace);
            RepositoryResult newRepoResult = new RepositoryResult();
            // A create counts as success only when the server also returned an object; for
            // example, success with a null body becomes a failure that carries the error and
            // errorInfo.
            if (postResponse.success && postResponse.responseObject != null) {
                newRepoResult.success = true;
                newRepoResult.responseObject = postResponse.responseObject;
            } else {
                newRepoResult.success = false;
                newRepoResult.error = postResponse.error;
                newRepoResult.errorInfo = postResponse.errorInfo;
            }
            response = newRepoResult;
        } else {
            RepositoryResult<ResourcePlace> putResponse = remoteRepo.update(resourcePlace);
            RepositoryResult newRepoResult = new RepositoryResult();
            // An update needs both a success flag and a returned object to count as success;
            // success with a null body, or a failed call, becomes a failure that keeps the error.
            if (putResponse.success) {
                if (putResponse.responseObject != null) {
                    newRepoResult.success = true;
                    newRepoResult.error = putResponse.error;
                    newRepoResult.responseObject = putResponse.responseObject;
                } else {
                    newRepoResult.success = false;
                    newRepoResult.error = putResponse.error;
                }

            } else {
                newRepoResult.success = false;
                newRepoResult.error = putResponse.error;
            }
            response = newRepoResult;
        }
        // Both branches end here, so the local entity always receives exactly one result per call.
        this.finishedUploadOfRegisterWithResult((ResourcePlace)match.getLocal(), response);
    }

    public boolean userChangedRegisterBeforeUploadEnd(ResourcePlace fresh) {
        // Any status other than RUNNING in the freshly loaded copy, for example PENDING or DONE,
        // counts as a change made during the upload.
        return !SyncStatusEnum.RUNNING.equals(fresh.getSyncStatus());
    }
    public boolean userChangedRegisterBeforeUploadStart(ResourcePlace resourcePlace) {
        // Any status other than PENDING counts as changed before the upload starts.
        return !SyncStatusEnum.PENDING.equals(resourcePlace.getSyncStatus());
    }

    @Override
    public ResourcePlace createRemoteEntity() {
        return new ResourcePlace();
    }

    /**
     * Only the sync status is written, through updateSyncStatus, and not the rest of the entity.
     */
    public void persistSyncStatus(ResourcePlace resourcePlace) throws SQLException {
        ((ResourcePlacesLocalRepository)this.localRepository).updateSyncStatus(resourcePlace);
    }


    public ResourcePlace refreshRegister(ResourcePlace resourcePlace) {
        // Looks the row up again by its local id, so the caller gets the stored state rather than
        // the in-memory copy.
        return ((ResourcePlacesLocalRepository)this.localRepository).findOne(resourcePlace.getId());
    }

    public void setSyncStatusToDone(ResourcePlace resourcePlace) {
        resourcePlace.setSyncStatus(SyncStatusEnum.DONE);
    }
    public void setSyncStatusToPending(ResourcePlace resourcePlace) {
        resourcePlace.setSyncStatus(SyncStatusEnum.PENDING);
    }

    public void setSyncStatusToRunning(ResourcePlace resourcePlace) {
        resourcePlace.setSyncStatus(SyncStatusEnum.RUNNING);
    }

}
