/*
 * Overwrites a local form with a downloaded one. Top-level fields and server timestamps are
 * copied, the account comes from the overrider rather than the server record, and the local update
 * time is set to now. Nested sections are then replaced from the remote form into the local one by
 * ReplaceNestedObjectInFormDownload.
 */
package br.com.jalvanex.formapp.sync.form.download;

import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.jalvanex.formapp.sync.ReplaceNestedObjectInFormDownload;

import java.util.Date;

public class FormOverrider extends EntityOverrider {

    public FormOverrider() {
        super(0);
    }

    public FormOverrider(int i) {
        super(0);
    }

    @Override
    public void overrideLocal() {

        Form local = (Form) getLocal();
        Form remote = (Form) getRemote();

        local.setRemoteId(remote.getRemoteId());
        local.setRemoteCreatedAt(remote.getRemoteCreatedAt());
        local.setRemoteUpdatedAt(remote.getRemoteUpdatedAt());
        local.setRemoteDeletedAt(remote.getRemoteDeletedAt());
        local.setSyncUUID(remote.getSyncUUID());
        local.setName(remote.getName());
        local.setStatus(remote.getStatus());
        local.setRemoteAccountId(remote.getRemoteAccountId());
        local.setAccount(this.getAccount());

        local.setCannotRepeatResource(remote.isCannotRepeatResource());
        local.setMandatoryResource(remote.isMandatoryResource());
        local.setLocalUpdatedAt(new Date());

        replaceSectionNested(remote, local);
    }

    @Override
    public Boolean valid() {
        return true;
    }

    /**
     * Direction matters here: from is the downloaded form and into is the local form being
     * updated.
     */
    public final void replaceSectionNested(Form from, Form into){
        new ReplaceNestedObjectInFormDownload().execute(from, into);
    }
}
