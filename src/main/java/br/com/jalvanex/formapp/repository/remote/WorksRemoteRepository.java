/*
 * Makes blocking calls to the remote work endpoints and turns the responses into app-side results.
 * Each public method builds its own PayloadRemote and WorkRepository for the same base URL, makes
 * one call, maps network objects to Work with WorkMapper, and fills a new RepositoryResult. A
 * failed response either sets the device-blocked flag in shared preferences or joins the server's
 * error messages into errorInfo. Any exception is reported to BugMonitor and returned as an
 * unsuccessful result instead of being thrown, and no state is kept between calls.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.model.mapper.WorkMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.WorkRemoteRepositoryDao;
import br.com.solnevik.remote.entity.work.NetworkWork;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.factory.entity.NetworkMeta;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorksRemoteRepository extends SolnevikRemoteRepository {

    /**
     * Fetches the works of accountId and returns them with any meta; responseObject is a list on
     * every path here, empty when the call fails or throws.
     */
    public RepositoryResult<List<Work>> getFormsUpdatedAfter(Date updatedAfter,  Integer accountId) {
        PayloadRemote payloadRemote =  PayloadRemoteBuilder.build(WorkRemoteRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(),  "https://app.formsync.example/", false);
        br.com.solnevik.remote.repository.WorkRepository workRepository = new br.com.solnevik.remote.repository.WorkRepository(payloadRemote);

        RepositoryResult<List<Work>> repositoryResult = new RepositoryResult<>();
        try {
            BaseResultResponse<List<NetworkWork>> baseResultResponse;
            // A null date is passed on to getWorkSync as a null Calendar; otherwise the Date is
            // wrapped in a Calendar holding the same instant.
            if(updatedAfter == null)
                baseResultResponse = workRepository.getWorkSync(accountId, null);
            else {
                Calendar cal = Calendar.getInstance();
                cal.setTime(updatedAfter);
                baseResultResponse = workRepository.getWorkSync(accountId, cal);
            }
            List<Work> workList = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            // Only a successful response is mapped, one WorkMapper call per NetworkWork, and meta
            // is set only when the server sent one.
            if (baseResultResponse.success){
                for (NetworkWork networkWork: baseResultResponse.responseObject) {
                   WorkMapper workMapper = new WorkMapper();
                    workList.add(workMapper.mapRemoteToApp(networkWork));
                }
                NetworkMeta networkMeta = baseResultResponse.meta;
                if (networkMeta != null) {
                    repositoryResult.meta = new MetaMapper().mapRemoteToApp(networkMeta);
                }
            }else{
                // A blocked device takes precedence over error messages, so in that case errorInfo
                // ends up as an empty string.
                if (baseResultResponse.deviceBlocked) {
                    SolnevikApplication solnevikApplication = SolnevikApplication.Companion.getInstance();
                    Context context = solnevikApplication.getBaseContext();
                    UserBlockSharedPref userBlockSharedPref  = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                    userBlockSharedPref.saveUserHasBlocked(true);
                } else  {
                    // Each message is followed by a newline, so ["a", "b"] gives "a\nb\n".
                    for (String msg: baseResultResponse.errorObject) {
                        stringBuffer.append(msg);
                        stringBuffer.append("\n");
                    }
                }
            }
            // These run after both branches, so a failed response yields success false, an empty
            // workList and errorInfo that is either empty or the joined messages.
            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = stringBuffer.toString();
            repositoryResult.responseObject = workList;
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = new ArrayList<>();
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }

    /**
     * Left empty because each method below builds its own client per call.
     */
    @Override
    public void buildApi() {

    }

    /**
     * Sends the mapped work through createWorkSync and, on success, returns the server's copy
     * mapped back to a Work; on an unsuccessful response responseObject is not assigned.
     */
    public RepositoryResult<Work> create(Work object) {
        PayloadRemote payloadRemote =  PayloadRemoteBuilder.build(WorkRemoteRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(),  "https://app.formsync.example/", false);
        br.com.solnevik.remote.repository.WorkRepository workRepository = new br.com.solnevik.remote.repository.WorkRepository(payloadRemote);

        RepositoryResult<Work> repositoryResult = new RepositoryResult<>();
        try {
            WorkMapper workMapper = new WorkMapper();
            BaseResultResponse<NetworkWork> baseResultResponse = workRepository.createWorkSync(workMapper.mapAppToNetworkSender(object));
            StringBuffer stringBuffer = new StringBuffer();
            if (baseResultResponse.success){
                repositoryResult.responseObject = workMapper.mapRemoteToApp(baseResultResponse.responseObject);
            }else{
                // Same handling as in getFormsUpdatedAfter: blocked device sets the
                // shared-preference flag, otherwise messages are joined one per line.
                if (baseResultResponse.deviceBlocked){
                    SolnevikApplication solnevikApplication = SolnevikApplication.Companion.getInstance();
                    Context context = solnevikApplication.getBaseContext();
                    UserBlockSharedPref userBlockSharedPref  = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                    userBlockSharedPref.saveUserHasBlocked(true);
                }else  {
                    for (String msg: baseResultResponse.errorObject) {
                        stringBuffer.append(msg);
                        stringBuffer.append("\n");
                    }
                }
            }
            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = stringBuffer.toString();
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = null;
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }

    /**
     * Same flow as create but through updateWorkSync, so the returned Work reflects what the
     * server sent back after the update.
     */
    public RepositoryResult<Work> update(Work object) {
        PayloadRemote payloadRemote =  PayloadRemoteBuilder.build(WorkRemoteRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(),  "https://app.formsync.example/", false);
        br.com.solnevik.remote.repository.WorkRepository workRepository = new br.com.solnevik.remote.repository.WorkRepository(payloadRemote);
        RepositoryResult<Work> repositoryResult = new RepositoryResult<>();
        try {
            WorkMapper workMapper = new WorkMapper();
            BaseResultResponse<NetworkWork> baseResultResponse = workRepository.updateWorkSync(workMapper.mapAppToNetworkSender(object));
            StringBuffer stringBuffer = new StringBuffer();
            if (baseResultResponse.success){
                repositoryResult.responseObject = workMapper.mapRemoteToApp(baseResultResponse.responseObject);
            }else{
                if (baseResultResponse.deviceBlocked) {
                    SolnevikApplication solnevikApplication = SolnevikApplication.Companion.getInstance();
                    Context context = solnevikApplication.getBaseContext();
                    UserBlockSharedPref userBlockSharedPref  = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                    userBlockSharedPref.saveUserHasBlocked(true);
                } else  {
                    for (String msg: baseResultResponse.errorObject) {
                        stringBuffer.append(msg);
                        stringBuffer.append("\n");
                    }
                }
            }
            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = stringBuffer.toString();
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = null;
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }
}
