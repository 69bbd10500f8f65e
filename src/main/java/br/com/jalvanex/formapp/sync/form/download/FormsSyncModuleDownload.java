/*
 * Downloads forms changed after the account's synced forms version and matches each one to a local
 * form by remote id. After a non-empty download, the synced version moves to the newest update
 * date among the downloaded entities. After an empty download, it moves to the account's remote
 * forms version. shouldExecuteForAccountVersionDates passes both of these dates to
 * shouldExecuteWithDates.
 */
package br.com.jalvanex.formapp.sync.form.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository;
import br.com.jalvanex.formapp.repository.remote.FormsRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;

import java.util.ArrayList;
import java.util.Date;

public class FormsSyncModuleDownload extends
        SyncModuleDownloadBase {

    public FormsSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        // Keeps requesting pages until the server returns an empty one, instead of stopping after
        // the first page.
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public Date getVersionDateForAccount(Account account) {
        return account.getSyncedFormsVersion();
    }

    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList entities, Account account) {
        account.setSyncedFormsVersion(mostRecentUpdatedDateFrom(entities));
    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account) {
        account.setSyncedFormsVersion(account.getRemoteFormsVersion());
    }

    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account) {
        return shouldExecuteWithDates(account.getSyncedFormsVersion(), account.getRemoteFormsVersion());
    }

    /**
     * New local forms get their local creation time stamped here, since overriding sets only the
     * update time.
     */
    @Override
    public Object createLocalEntity(){
        Form local = new Form();
        local.localCreatedAt = new Date();
        return local;
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch match) {

        FormsLocalRepository repository = (FormsLocalRepository) localRepository;
        Form remote = (Form) match.getRemote();
        match.setLocal(repository.findWithRemoteId(remote.getRemoteId()));
    }

    @Override
    public RepositoryResult download(Date version, Account account) {
        FormsRemoteRepository repository = (FormsRemoteRepository) remoteRepository;
        // The account's remote id, not its local id, scopes the server query.
        return repository.getFormsUpdatedAfter(version, account.getRemoteId());
    }

    @Override
    public String getStepDescription() {
        return "Consultando formulários";
    }
}
