/*
 * Maps a SyncInfo to NetworkSyncInfo and sends it to the remote service, building a fresh
 * PayloadRemote and service repository for each call.
 */
package br.com.jalvanex.formapp.repository.remote;

import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.sync.SyncInfo;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.solnevik.app.model.mapper.SyncInfoMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.SyncRepositoryDao;
import br.com.solnevik.remote.entity.syncinfo.NetworkSyncInfo;
import br.com.solnevik.remote.repository.SyncInfoRepository;

import java.io.IOException;

public class SyncInfosRemoteRepository extends SolnevikRemoteRepository{

    public SyncInfosRemoteRepository() {
    }

    // The argument is ignored
    public SyncInfosRemoteRepository(int unused) {
    }

    /**
     * Empty because create builds its own PayloadRemote.
     */
    @Override
    public void buildApi() {

    }

    /**
     * Whatever syncInfoRepository.create returns is discarded, and an IOException is only reported
     * to BugMonitor, so the caller cannot tell whether the record was sent. Other exceptions,
     * including any from the mapper, are not caught here.
     */
    public void create(SyncInfo syncInfo) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(SyncRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        SyncInfoRepository syncInfoRepository = new SyncInfoRepository(payloadRemote);

        SyncInfoMapper mapper = new SyncInfoMapper();
        NetworkSyncInfo netSyncInfo = mapper.mapAppToRemote(syncInfo);

        try {
            syncInfoRepository.create(netSyncInfo);
        } catch (IOException e) {
            BugMonitor.reportError(e);
        }
    }

}
