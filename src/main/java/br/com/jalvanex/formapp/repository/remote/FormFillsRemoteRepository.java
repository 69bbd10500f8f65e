/*
 * Creates, lists and updates form fills on the remote service and returns the outcome as a
 * RepositoryResult. Every call builds a new PayloadRemote through PayloadRemoteBuilder and a new
 * FormFillsRepository, converts between FormFill and NetworkFormFillReceiver with FormFillMapper,
 * then sends one request. Each unsuccessful reply either stores a device-blocked flag in
 * UserBlockSharedPref or joins the server's error strings with newlines. In all three methods an
 * exception sets success to false, puts its message in errorInfo, resets responseObject to null or
 * an empty list and is reported to BugMonitor.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.model.mapper.FormFillMapper;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.FormFillsRepositoryDao;
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.factory.entity.NetworkMeta;
import br.com.solnevik.remote.repository.FormFillsRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormFillsRemoteRepository extends SolnevikRemoteRepository {

    public FormFillsRemoteRepository() {
        super(0);
    }

    /**
     * Left empty because each method creates its payload and FormFillsRepository on every call
     * instead of keeping them here.
     */
    @Override
    public void buildApi() {
    }

    /**
     * Maps the form fill to its network form, sends it to createFormFillSync and, on success,
     * returns the server's reply mapped back to a FormFill. After an unsuccessful reply
     * responseObject is not assigned here; only an exception sets it to null.
     */
    public RepositoryResult<FormFill> create(FormFill o) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(FormFillsRepositoryDao.class,
                CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        FormFillsRepository formFillsRepository = new FormFillsRepository(payloadRemote);
        RepositoryResult<FormFill> repositoryResult = new RepositoryResult<>(0);
        try {
            FormFillMapper mapper = new FormFillMapper();
            BaseResultResponse<NetworkFormFillReceiver> baseResultResponse = formFillsRepository.createFormFillSync(mapper.mapAppToRemote(o));
            StringBuffer errorInfo = new StringBuffer();
            if (baseResultResponse.success) {
                NetworkFormFillReceiver networkFormFillReceiver = baseResultResponse.responseObject;
                // The returned FormFill is built from the reply, so values the server assigns on
                // creation appear in it rather than in o.
                repositoryResult.responseObject = mapper.mapRemoteToApp(networkFormFillReceiver);
            } else {
                // A blocked device is saved as a flag rather than reported as text, so errorInfo
                // stays empty while success is false.
                if (baseResultResponse.deviceBlocked) {
                    Context app = SolnevikApplication.Companion.getInstance().getBaseContext();
                    new UserBlockSharedPref(UserBlockSharedPref.Companion
                            .instanceUserBlockSharedPref(app)).saveUserHasBlocked(true);
                } else {
                    // Each message is followed by a newline: "a" and "b" give "a\nb\n".
                    for (String error : baseResultResponse.errorObject) {
                        errorInfo.append(error).append("\n");
                    }
                }

            }

            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = errorInfo.toString();
        } catch (Exception e) {
            // Any exception from the mapping or the request ends here, replacing whatever
            // responseObject held with null.
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = null;
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }


    /**
     * Lists the form fills of one account, optionally only those changed after date. A null date
     * sends null in place of a Calendar; any other date is copied into a Calendar in the default
     * time zone. The result carries success, the joined errors, the mapped list and meta when the
     * server sends it.
     */
    public RepositoryResult<List<FormFill>> getFormFillsUpdatedAfter(Date date, Integer account_id) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(FormFillsRepositoryDao.class,
                CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        FormFillsRepository formFillsRepository = new FormFillsRepository(payloadRemote);
        RepositoryResult<List<FormFill>> repositoryResult = new RepositoryResult<>(0);
        try {
            BaseResultResponse<List<NetworkFormFillReceiver>> baseResultResponse;
            if (date == null) {
                baseResultResponse = formFillsRepository.getFormFillSync(account_id, null);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                baseResultResponse = formFillsRepository.getFormFillSync(account_id, calendar);
            }
            // Filled only when the reply succeeds, so an unsuccessful reply still returns an empty
            // list rather than null.
            List<FormFill> list = new ArrayList<>();
            StringBuffer errorInfo = new StringBuffer();
            if (baseResultResponse.success) {
                List<NetworkFormFillReceiver> networkAccountsMemberList = baseResultResponse.responseObject;
                // A new mapper is created for each item; each NetworkFormFillReceiver becomes one
                // FormFill in reply order.
                for (NetworkFormFillReceiver networkFormFillReceiver : networkAccountsMemberList) {
                    FormFillMapper mapper = new FormFillMapper();
                    FormFill accountMemberRemote = mapper.mapRemoteToApp(networkFormFillReceiver);
                    list.add(accountMemberRemote);
                }
                // Meta is optional; without it repositoryResult.meta keeps the value
                // RepositoryResult was created with.
                if (baseResultResponse.meta != null) {
                    repositoryResult.meta = new MetaMapper().mapRemoteToApp(baseResultResponse.meta);
                }
            } else {
                // On a blocked device only the flag is saved, so the returned list and errorInfo
                // are both empty while success is false.
                if (baseResultResponse.deviceBlocked) {
                    Context app = SolnevikApplication.Companion.getInstance().getBaseContext();
                    new UserBlockSharedPref(UserBlockSharedPref.Companion
                            .instanceUserBlockSharedPref(app)).saveUserHasBlocked(true);
                } else {
                    for (String error : baseResultResponse.errorObject) {
                        errorInfo.append(error).append("\n");
                    }
                }
            }

            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = errorInfo.toString();
            repositoryResult.responseObject = list;
        } catch (Exception e) {
            // An exception thrown while requesting or mapping discards the partly built list and
            // returns a new empty one, then reports the exception.
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = new ArrayList<>();
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }

    /**
     * Sends the mapped form fill to updateFormFillSync and, on success, returns the server's copy
     * mapped back to a FormFill. The error and blocked-device handling match create, and
     * responseObject is set only on success or, to null, on an exception.
     */
    public RepositoryResult<FormFill> update(FormFill o) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(FormFillsRepositoryDao.class,
                CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        FormFillsRepository formFillsRepository = new FormFillsRepository(payloadRemote);
        RepositoryResult<FormFill> repositoryResult = new RepositoryResult<>(0);
        try {
            FormFillMapper mapper = new FormFillMapper();
            BaseResultResponse<NetworkFormFillReceiver> baseResultResponse = formFillsRepository.updateFormFillSync(mapper.mapAppToRemote(o));

            StringBuilder errorInfo = new StringBuilder();
            if (baseResultResponse.success) {
                NetworkFormFillReceiver getNetworkFilledForm = baseResultResponse.responseObject;
                // The reply, not the argument o, becomes the result, so the caller sees the
                // server's stored values after the update.
                repositoryResult.responseObject = mapper.mapRemoteToApp(getNetworkFilledForm);
            } else {
                if (baseResultResponse.deviceBlocked) {
                    Context app = SolnevikApplication.Companion.getInstance().getBaseContext();
                    new UserBlockSharedPref(UserBlockSharedPref.Companion
                            .instanceUserBlockSharedPref(app)).saveUserHasBlocked(true);
                } else {
                    // Messages are joined with a trailing newline each, so "x" and "y" become
                    // "x\ny\n".
                    for (String error : baseResultResponse.errorObject) {
                        errorInfo.append(error).append("\n");
                    }
                }

            }

            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = errorInfo.toString();
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = null;
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }


}
