/*
 * Reconciles a local attachment with its server copy in both directions. overrideLocal copies
 * server fields onto the local record, marks it as stored remotely and DONE, and then links its
 * account through the injected accounts repository. setAccountsLocalRepository must therefore be
 * called first, which valid() checks. overrideRemote copies local fields, including the file
 * prepared for upload, onto the outgoing record. shouldOverrideLocal lets server data replace the
 * local record only once the local sync status is DONE.
 */
package br.com.jalvanex.formapp.sync.attachment.upload;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.enums.AttachmentSource;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.util.HashMap;
import java.util.Map;

public class AttachmentOverrider extends EntityOverrider {

    public AccountsLocalRepository accountsLocalRepository;

    public AttachmentOverrider() {
        super(0);
    }

    public AttachmentOverrider(int i) {
        super(0);
    }

    @Override
    public void overrideLocal() {

        Attachment local = (Attachment) getLocal();
        Attachment remote = (Attachment) getRemote();

        local.setRemoteId(remote.getRemoteId());
        local.setRemoteAccountId(remote.getRemoteAccountId());
        local.setUuid(remote.getUuid());
        local.setTitle(remote.getTitle());
        local.setLatitude(remote.getLatitude());
        local.setLongitude(remote.getLongitude());
        // A missing server source becomes UNKNOWN, so the local source is never left null by this
        // copy.
        if(remote.getAttachmentSource() != null) {
            local.setAttachmentSource(remote.getAttachmentSource());
        }else{
            local.setAttachmentSource(AttachmentSource.UNKNOWN);
        }
        local.setRemoved(remote.getRemoved());
        local.setRemoteUrl(remote.getRemoteUrl());

        local.setLocalCreatedAt(remote.getLocalCreatedAt());
        local.setLocalUpdatedAt(remote.getLocalUpdatedAt());

        // Marking the record as stored remotely and DONE lets shouldOverrideLocal accept later
        // server updates for it.
        local.setStorageType("STORAGE_REMOTE");
        local.setSyncStatus(SyncStatusEnum.DONE);
        local.setAccuracy(remote.getAccuracy());

        buildAssociations(local);
    }

    @Override
    public void overrideRemote() {

        Attachment local = (Attachment) getLocal();
        Attachment remote = (Attachment) getRemote();

        remote.setRemoteId(local.getRemoteId());
        remote.setRemoteAccountId(local.getRemoteAccountId());
        remote.setUuid(local.getUuid());
        remote.setTitle(local.getTitle());
        remote.setLatitude(local.getLatitude());
        remote.setLongitude(local.getLongitude());
        remote.setAttachmentSource(local.getAttachmentSource());
        // A null removed flag is set to false on the local record itself before being copied, so
        // both sides end up with a non-null value.
        if(local.getRemoved() == null){
            local.setRemoved(false);
        }
        remote.setRemoved(local.getRemoved());
        remote.setRemoteUrl(local.getRemoteUrl());
        remote.setLocalPath(local.getLocalPath());
        remote.setPreparedFileToUpload(local.getPreparedFileToUpload());
        remote.setLocalCreatedAt(local.getLocalCreatedAt());
        remote.setAccuracy(local.getAccuracy());
    }

    @Override
    public Boolean shouldOverrideLocal(){
        Attachment a = (Attachment) getLocal();
        // Não substituir caso ainda não tenha terminado o envio.
        return a.getSyncStatus().name().equalsIgnoreCase(SyncStatusEnum.DONE.name());
    }

    /**
     * Nothing happens when there is no remote account id. Otherwise the account is looked up by
     * that id in the local repository, which must already be set.
     */
    public final void buildAssociations(Attachment local){
        if(local.getRemoteAccountId() != null){
            local.setAccount(this.accountsLocalRepository.findWithRemoteId(local.getRemoteAccountId()));
        }
    }

    public void setAccountsLocalRepository(AccountsLocalRepository accountsLocalRepository) {
        this.accountsLocalRepository = accountsLocalRepository;
    }

    @Override
    public Boolean valid() {
        // Each entry maps a message to whether that failure condition holds, and the first true
        // entry is printed and makes the overrider invalid. For example, with the repository
        // unset, "AccountsLocalRepository is null" maps to true and valid() returns false.
        Map<String, Boolean> conditions = new HashMap<>();
        conditions.put("AccountsLocalRepository is null", accountsLocalRepository == null);

        for(String key : conditions.keySet()){
            if(conditions.get(key)){
                System.out.println(key);
                return false;
            }
        }

        return true;
    }
}
