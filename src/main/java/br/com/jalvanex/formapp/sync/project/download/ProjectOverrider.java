/*
 * Copies a downloaded ProjectRemote onto the local Project in overrideLocal, and attaches the
 * overrider's account to it.
 */
package br.com.jalvanex.formapp.sync.project.download;

import br.com.jalvanex.formapp.entities.Project;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.entity.remote.ProjectRemote;
import br.com.solnevik.app.enums.StatusEntityEnum;

public class ProjectOverrider extends EntityOverrider {

    public ProjectOverrider(){
        super(0);
    }

    @Override
    public void overrideLocal() {

        Project local = (Project) this.getLocal();
        ProjectRemote remote = (ProjectRemote) this.getRemote();

        local.setRemoteId(remote.remoteId);
        local.setRemoteCreatedAt(remote.createdAt);
        local.setRemoteUpdatedAt(remote.updatedAt);
        // The remote status is upper-cased before mapping, so lower- or mixed-case remote values
        // reach the enum mapper in upper case.
        local.setStatus(StatusEntityEnum.Companion.wrapper(remote.status.toUpperCase()));
        local.setName(remote.name);
        local.setRemoteAccountId(remote.accountId);
        local.setAccount(getAccount());

    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ProjectOverrider(int i){
        super(0);
    }
}
