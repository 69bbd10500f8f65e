/*
 * Downloads form fills for an account and reconciles them with local copies. download asks the
 * remote repository for fills updated after a given date, passing the account's remote id.
 * loadLocalEquivalent pairs each downloaded fill with the local fill that has the same sync UUID,
 * and createLocalEntity supplies a fresh local fill when one is needed. The account's synced
 * form-fill version acts as the cursor: it is compared against the remote version to decide
 * whether to run. Afterwards it advances to the newest updated date among the downloaded fills, or
 * to the remote version when a download comes back empty.
 */
package br.com.jalvanex.formapp.sync.formFills.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.repository.remote.FormFillsRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;

import java.util.ArrayList;
import java.util.Date;

public class FormFillsSyncModuleDownload extends SyncModuleDownloadBase {

    public FormFillsSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public Object createLocalEntity(){
        FormFill local = new FormFill();
        // Stamps the local creation time when the empty local record is built.
        local.localCreatedAt = new Date();
        return local;
    }

    @Override
    public RepositoryResult download(Date updatedAfter, Account account) {
        return ((FormFillsRemoteRepository)remoteRepository).getFormFillsUpdatedAfter(updatedAfter, account.getRemoteId());
    }

    @Override
    public String getStepDescription(){
        return "Consultando preenchimentos";
    }

    @Override
    public Date getVersionDateForAccount(Account account){
        return account.getSyncedFormFillsVersion();
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch match){
        // Matching is by sync UUID only; when no local fill has that UUID, the match is given a
        // null local.
        String uuid = ((FormFill) match.getRemote()).getSyncUUID();
        FormFill local = ((FormFillsLocalRepository)localRepository)
                .findFormFillWithUuid(uuid);
        match.setLocal(local);
    }

    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account){
        return shouldExecuteWithDates(account.getSyncedFormFillsVersion(), account.getRemoteFormFillsVersion());
    }

    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList downloadedEntities, Account account){
        account.setSyncedFormFillsVersion(mostRecentUpdatedDateFrom(downloadedEntities));
    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account){
        account.setSyncedFormFillsVersion(account.getRemoteFormFillsVersion());
    }

}
