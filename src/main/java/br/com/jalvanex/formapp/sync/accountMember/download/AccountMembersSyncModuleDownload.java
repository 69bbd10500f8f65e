/*
 * Downloads the members of one account, page by page until an empty page, pairing each with the
 * local member of the same remote id. Progress is kept as a synced members version on the account
 * and compared with the remote version the account download stored, so the module runs only when
 * they differ as judged by shouldExecuteWithDates.
 */
package br.com.jalvanex.formapp.sync.accountMember.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository;
import br.com.jalvanex.formapp.repository.remote.AccountMembersRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.entity.remote.AccountMemberRemote;

import java.util.ArrayList;
import java.util.Date;

public class AccountMembersSyncModuleDownload extends SyncModuleDownloadBase<AccountMember, AccountMemberRemote> {

    public AccountMembersSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public RepositoryResult download(Date version, Account account) {
        // Scoped to the account's remote id, so one call never mixes members of different
        // accounts.
        return ((AccountMembersRemoteRepository)remoteRepository)
                .getAccountMembersUpdatedAfter(version, account.getRemoteId());
    }

    @Override
    public AccountMember createLocalEntity() {
        return new AccountMember(0);
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch<AccountMember, AccountMemberRemote> syncEntityMatch) {
        syncEntityMatch.setLocal(((AccountMembersLocalRepository)localRepository).findWithRemoteId(
                syncEntityMatch.getRemote().remoteId));
    }

    @Override
    public Date getVersionDateForAccount(Account account) {
        // The request starts from the last synced members date.
        return account.getSyncedAccountMembersVersion();
    }

    @Override
    public String getStepDescription() {
        return "Consultando relação de usuários";
    }


    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account) {
        return shouldExecuteWithDates(
                account.getSyncedAccountMembersVersion(),
                account.getRemoteAccountMembersVersion());
    }

    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList<SyncEntity> downloadedEntities,
                                                           Account account) {
        // Advances the synced date to the newest update date among the downloaded members, so the
        // next page or run asks only for later changes.
        account.setSyncedAccountMembersVersion(mostRecentUpdatedDateFrom(downloadedEntities));
    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account) {
        // An empty result means everything is fetched, so the synced date is set to the remote
        // date, making both equal for the next execution check.
        account.setSyncedAccountMembersVersion(account.getRemoteAccountMembersVersion());
    }
}
