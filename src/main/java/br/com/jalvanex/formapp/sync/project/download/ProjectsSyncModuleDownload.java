/*
 * Downloads projects for an account and matches them to local projects. download asks for projects
 * updated after a date, passing the account's remote id. loadLocalEquivalent pairs each project
 * with the local project that has the same remote id, and createLocalEntity supplies a new Project
 * when none is found. The account's synced projects version is compared with its remote projects
 * version to decide whether to run. It is then advanced to the newest updated date of a downloaded
 * batch, or to the remote version after an empty download.
 */
package br.com.jalvanex.formapp.sync.project.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Project;
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository;
import br.com.jalvanex.formapp.repository.remote.ProjectsRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.app.entity.remote.ProjectRemote;

import java.util.ArrayList;
import java.util.Date;

public class ProjectsSyncModuleDownload extends SyncModuleDownloadBase {

    public ProjectsSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public Object createLocalEntity(){
        // Unlike the form-fill and resource-place modules, no local creation time is stamped on
        // the new record here.
        return new Project(0);
    }

    @Override
    public RepositoryResult download(Date updatedAfter, Account account) {
        return ((ProjectsRemoteRepository)remoteRepository).getProjectsUpdatedAfterDate(updatedAfter, account.getRemoteId());
    }

    @Override
    public String getStepDescription(){
        return "Consultando projetos";
    }

    @Override
    public Date getVersionDateForAccount(Account account){
        return account.getSyncedProjectsVersion();
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch match){
        //  Procura LOCAL com mesmo ID remoto.

        match.setLocal(((ProjectsLocalRepository) localRepository)
                .findWithRemoteId(((ProjectRemote) match.getRemote()).remoteId));
    }

    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account){
        return shouldExecuteWithDates(account.getSyncedProjectsVersion(), account.getRemoteProjectsVersion());
    }

    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList downloadedEntities, Account account){
        account.setSyncedProjectsVersion(mostRecentUpdatedDateFrom(downloadedEntities));
    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account){
        account.setSyncedProjectsVersion(account.getRemoteProjectsVersion());
    }

}
