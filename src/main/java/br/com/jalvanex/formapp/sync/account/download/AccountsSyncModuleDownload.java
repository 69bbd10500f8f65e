/*
 * Downloads the account list itself, requesting accounts updated after a version date and pairing
 * each with the local account of the same remote id. Its version date is the newest remote update
 * date among stored accounts, it always runs, and its account-version hooks do nothing because the
 * version comes from the stored rows.
 */
package br.com.jalvanex.formapp.sync.account.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.remote.AccountsRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.entity.remote.AccountRemote;

import java.util.ArrayList;
import java.util.Date;

public class AccountsSyncModuleDownload extends SyncModuleDownloadBase<Account, AccountRemote> {

    public AccountsSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        // Pages keep being requested until one comes back empty.
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public RepositoryResult download(Date version, Account account) {
        // The account argument is not used; the request covers every account changed after the
        // date.
        return ((AccountsRemoteRepository)remoteRepository).getAccountsUpdatedAfterDate(version);
    }

    @Override
    public Account createLocalEntity() {
        return new Account(0);
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch<Account, AccountRemote> syncEntityMatch) {
        syncEntityMatch.setLocal(((AccountsLocalRepository)localRepository).findWithRemoteId(
                syncEntityMatch.getRemote().remoteId));
    }

    @Override
    public Date getVersionDateForAccount(Account account) {
        // Taken from the stored accounts rather than from the passed account, whose version fields
        // are filled by this very download.
        return ((AccountsLocalRepository)localRepository).mostRecentRemoteUpdatedAt();
    }

    @Override
    public String getStepDescription() {
        return "Consultando contas";
    }

    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account) {
        // Always runs, since the accounts carry the remote version dates the other modules check.
        return true;
    }

    /**
     * Nothing is recorded here; the next run derives its date from the stored rows again.
     */
    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList<SyncEntity> downloadedEntities, Account account) {

    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account) {

    }

}
