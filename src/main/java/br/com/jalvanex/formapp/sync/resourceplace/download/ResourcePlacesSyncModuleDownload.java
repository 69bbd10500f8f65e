/*
 * Downloads resource places (customers, locations and assets, per the step label) for an account
 * and matches them to local records. download fetches records updated after a date, passing the
 * account's remote id. loadLocalEquivalent looks up a local record by sync UUID and falls back to
 * the remote id. createLocalEntity supplies a new record stamped with its local creation time. The
 * account's synced resource-place version is checked against the remote version to decide whether
 * to run. Afterwards it moves to the newest updated date of a downloaded batch, or to the remote
 * version after an empty download.
 */
package br.com.jalvanex.formapp.sync.resourceplace.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.remote.ResourcePlacesRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncEntityMatch;
import br.com.jalvanex.formapp.sync.SyncModuleDownloadBase;
import br.com.jalvanex.formapp.sync.SyncModuleParameters;
import br.com.jalvanex.formapp.util.RepositoryResult;

import java.util.ArrayList;
import java.util.Date;

public class ResourcePlacesSyncModuleDownload extends SyncModuleDownloadBase {

    public ResourcePlacesSyncModuleDownload(SyncModuleParameters parameters) {
        super(parameters);
        keepGettingPagesUntilDownloadEmpty = true;
    }

    @Override
    public Object createLocalEntity(){
        ResourcePlace local = new ResourcePlace(0);
        local.localCreatedAt = new Date();
        return local;
    }

    @Override
    public RepositoryResult download(Date updatedAfter, Account account) {
        return ((ResourcePlacesRemoteRepository)remoteRepository).getResourcePlace(updatedAfter,account.getRemoteId());
    }

    @Override
    public String getStepDescription(){
        return "Consultando cadastro de Clientes, locais e ativos";
    }

    @Override
    public Date getVersionDateForAccount(Account account){
        return account.getSyncedResourcePlacesVersion();
    }

    @Override
    public void loadLocalEquivalent(SyncEntityMatch match){
        //  Procura LOCAL com mesmo UUID.
        ResourcePlace remote = (ResourcePlace) (match.getRemote());

        ResourcePlace local = ((ResourcePlacesLocalRepository) localRepository)
                .findByUuid(remote.getSyncUUID());
        // The remote-id fallback finds a local record whose UUID differs from the downloaded one;
        // ResourcePlaceOverrider.overrideLocal then copies the remote UUID onto it. If both
        // lookups fail, the match is given a null local.
        if(local == null) {
            local = ((ResourcePlacesLocalRepository) localRepository).findWithRemoteId(remote.getRemoteId());
        }

        match.setLocal(local);
    }

    @Override
    public Boolean shouldExecuteForAccountVersionDates(Account account){
        return shouldExecuteWithDates(account.getSyncedResourcePlacesVersion(), account.getRemoteResourcePlacesVersion());
    }

    @Override
    public void updateAccountVersionWhenDownloadedEntities(ArrayList downloadedEntities, Account account){
        account.setSyncedResourcePlacesVersion(mostRecentUpdatedDateFrom(downloadedEntities));
    }

    @Override
    public void updateAccountVersionWhenEmptyDownload(Account account){
        account.setSyncedResourcePlacesVersion(account.getRemoteResourcePlacesVersion());
    }

}
