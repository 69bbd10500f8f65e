/*
 * Uploads pending attachments to the server in batches whose size comes from a build setting.
 * Pending records are loaded from the local repository and moved through the PENDING, RUNNING and
 * DONE statuses. Each match is sent with create when it has no remote id and with update
 * otherwise. Before sending, the local file is checked, and for gallery storage an image processor
 * tied to the current account's preferences turns it into a temporary upload copy. After the
 * server call the local record is read again, so the result is applied to its latest state.
 */
package br.com.jalvanex.formapp.sync.attachment.upload;

import android.net.Uri;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.repository.remote.AttachmentsRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.sync.SyncModuleUploadBase;
import br.com.jalvanex.formapp.util.AttachmentImageProcessor;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncException;
import br.com.jalvanex.formapp_android.BuildConfig;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.enums.AttachmentSource;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.util.AndroidUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class AttachmentSyncModuleUpload
        extends SyncModuleUploadBase<Attachment> {

    public AttachmentImageProcessor attachmentImageProcessor;

    public AttachmentSyncModuleUpload(SyncModuleParameters parameters) {
        super(parameters);
        setNumberOfUploadsPerSyncExecution(BuildConfig.ATTACHMENTS_UPLOAD_PER_SYNC);
        initializeAttachmentImageProcessor();
    }

    /**
     * The processor is not created until an account is present, whether it comes from the base
     * constructor or from setAccount.
     */
    public final void initializeAttachmentImageProcessor(){
        if(account != null){
            attachmentImageProcessor = new AttachmentImageProcessor(account.getAccountPreferences());
        }
    }

    @Override
    public Attachment createRemoteEntity() {
        return new Attachment(0);
    }

    @Override
    public void setAccount(Account account){
        // The reference comparison is taken before super.setAccount replaces the field, so the
        // processor is rebuilt only when a different account object is passed.
        Boolean accountUpdated = this.account != account;
        super.setAccount(account);
        if(accountUpdated) {
            initializeAttachmentImageProcessor();
        }
    }

    @Override
    public boolean userChangedRegisterBeforeUploadEnd(Attachment local) {
        return (!SyncStatusEnum.RUNNING.equals(local.getSyncStatus()));
    }

    @Override
    public List<Attachment> loadPendingRegisters() {
        // Returns at most the per-execution upload count of PENDING attachments.
        return ((AttachmentsLocalRepository) localRepository).
                findWithSyncStatus(SyncStatusEnum.PENDING.name(), getNumberOfUploadsPerSyncExecution());
    }

    @Override
    public Attachment refreshRegister(Attachment local) {
        // The lookup matches on both uuid and local id. The result can be null, which
        // startUploadOfRegisterInMatch treats as a failed upload.
        return ((AttachmentsLocalRepository) localRepository).findAttachmentWithUuidAndLocalId(local.getUuid(), local.getId());
    }

    @Override
    public void setSyncStatusToDone(Attachment local) {
        local.setSyncStatus(SyncStatusEnum.DONE);
    }

    @Override
    public void persistSyncStatus(Attachment local) throws Exception{
        ((AttachmentsLocalRepository) localRepository).updateSyncStatus(local);
    }

    @Override
    public void setSyncStatusToRunning(Attachment local) {
        local.setSyncStatus(SyncStatusEnum.RUNNING);
    }

    @Override
    public void setSyncStatusToPending(Attachment local) {
        local.setSyncStatus(SyncStatusEnum.PENDING);
    }

    @Override
    public void startUploadOfRegisterInMatch(SyncEntityMatch match) throws SyncException {

        Attachment remote = (Attachment) match.getRemote();
        Attachment local = (Attachment) match.getLocal();
        AttachmentsRemoteRepository repository = (AttachmentsRemoteRepository) remoteRepository;

        // load file
        remote.setPreparedFileToUpload(loadFileFromInternalStorage(local));
        SolnevikApplication application = SolnevikApplication.Companion.getInstance();

        // The file prepared above is dropped unless the local path points to an existing file that
        // AndroidUtils reports as an intact image. For example, a null local path sends the record
        // without any file.
        Boolean imageIsOk = false;

        if(local.getLocalPath() != null) {
            File f = new File(local.getLocalPath());
            if (f.exists()) {
                imageIsOk = AndroidUtils.INSTANCE.imageIsOkExistAndNotCorrupt(application, Uri.fromFile(f));
            }
        }

        if(!imageIsOk){
            remote.setPreparedFileToUpload(null);
        }

        RepositoryResult r;

        // Se o id remoto é nulo, realiza criação
        if (local.getRemoteId() == null) {
            r = repository.create(remote);
        }

        // Tenta modificar
        else {
            r = repository.update(remote);
        }

        // Reloading picks up edits made while the request was in flight. A null reload turns even
        // a successful server result into a failure, with the error reported before finishing.
        reloadLocalMatch(match);
        if(match.getLocal() == null) {
            r.success = Boolean.FALSE;
            r.errorInfo = "reloadLocal reloaded a null register";
            BugMonitor.reportError(new Exception(r.errorInfo));
        }

        finishedUploadOfRegisterWithResult((Attachment) match.getLocal(), r);
    }

    public final File loadFileFromInternalStorage(Attachment attachment)
            throws SyncException{

        // Returns null, meaning there is no file to send, for a null or empty path, a missing file
        // or a zero-length file. The last two cases also leave a breadcrumb.
        if(attachment.getLocalPath() == null || attachment.getLocalPath().isEmpty()){
            return null;
        }

        File file = new File(attachment.getLocalPath());

        if (!file.exists()) {
            BugMonitor.leaveBreadcrumb("Não encontrou arquivo para o Attachment: " + attachment.getUuid() + " Source: " + attachment.getAttachmentSource() + " com local path " + attachment.getLocalPath());
            return null;
        }

        // verifica se o arquivo não está vazio
        if(file.length() == 0) {
            BugMonitor.leaveBreadcrumb("Encontrado arquivo vazio para o Attachment " + attachment.getUuid() + " com local path " + attachment.getLocalPath());
            return null;
        }

        // A temporary copy is produced by the image processor only when the storage type string
        // equals the GALLERY source name, and any other storage type uploads the original file. A
        // missing file in this branch yields null, while any other I/O error aborts this upload
        // with a SyncException.
        if(attachment.getStorageType().equals(AttachmentSource.GALLERY.name())){
            try {
                return attachmentImageProcessor.createTemporaryFileToUpload(SolnevikApplication.Companion.getInstance(), attachment);
            } catch (FileNotFoundException fileNotFound){
                BugMonitor.leaveBreadcrumb("Não encontrou arquivo para o Attachment " + attachment.getUuid() + " com local path " + attachment.getLocalPath());
                BugMonitor.reportError(new Exception("File to upload not found.", fileNotFound));
                return null;
            } catch (IOException exception){
                BugMonitor.reportError(exception);
                throw new SyncException("Error loading file to upload." , exception);
            }
        }

        return file;
    }

    public void clearTempResourcesAfterSyncDone(Attachment attachment){
        //pass
    }

    public final void reloadLocalMatch(SyncEntityMatch match){
        Attachment local = (Attachment) match.getLocal();
        local = refreshRegister(local);
        match.setLocal(local);
    }

    @Override
    public boolean userChangedRegisterBeforeUploadStart(Attachment local) {
        // Reports a change when the record is no longer PENDING, the status loadPendingRegisters
        // selected it by.
        return (!SyncStatusEnum.PENDING.equals(local.getSyncStatus()));
    }

    @Override
    public String getStepDescription(){
        return "Enviando arquivos, fotos e assinaturas";
    }
}
