/*
 * Download step for works. It requests works updated after the account's synced works version, for
 * the account's remote id, and keeps fetching pages until one comes back empty. Each downloaded
 * work is matched to a local one by sync UUID. The account's synced works version then advances
 * toward its remote works version.
 */
package br.com.jalvanex.formapp.sync.work.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.repository.remote.WorksRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;

import java.util.ArrayList;
import java.util.Date;

public class WorksSyncModuleDownload extends SyncModuleDownloadBase {

    public WorksSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public String getStepDescription() {
        return "Consultando atividades";
    }

    @Override
    public RepositoryResult download(Date lastRemoteVersion, Account account) {
        return ((WorksRemoteRepository) remoteRepository).getFormsUpdatedAfter(lastRemoteVersion, account.getRemoteId());
    }

    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList downloadedEntities, Account account) {
        // The synced version moves to the date mostRecentUpdatedDateFrom derives from this batch,
        // so the next request starts after it.
        account.setSyncedWorksVersion(mostRecentUpdatedDateFrom(downloadedEntities));
    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account) {
        // An empty page means nothing newer remains, so the synced version is set equal to the
        // remote version.
        account.setSyncedWorksVersion(account.getRemoteWorksVersion());
    }

    @Override
    public Date getVersionDateForAccount(Account account) {
        return account.getSyncedWorksVersion();
    }

    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account) {
        return shouldExecuteWithDates(account.getSyncedWorksVersion(), account.getRemoteWorksVersion());
    }

    @Override
    public Object createLocalEntity() {
        Work local = new Work();
        // Set only on creation; overrideLocal never changes localCreatedAt.
        local.setLocalCreatedAt(new Date());
        return local;
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch syncEntityMatch) {
        Work possibleLocal = (Work) syncEntityMatch.getRemote();
        WorksLocalRepository worksLocalRepository = (WorksLocalRepository) localRepository;
        // Matching uses the sync UUID, not the remote id; a miss leaves the match's local side
        // null.
        Work local = worksLocalRepository.findWithUuid(possibleLocal.getSyncUUID());
        syncEntityMatch.setLocal(local);
    }

}
