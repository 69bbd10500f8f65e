/*
 * Fetches accounts from the remote service, either all of them or only those updated after a given
 * date, and wraps the reply in a RepositoryResult. Each call builds a new PayloadRemote and
 * AccountRepository, picks getAccountSync or updateAfterDateSync from the date, and maps each
 * NetworkAccount to AccountRemote with AccountMapper. An unsuccessful reply either stores a
 * device-blocked flag in UserBlockSharedPref or joins the server's error strings; exceptions are
 * reported to BugMonitor and returned as a failed result with an empty list.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.entity.remote.AccountRemote;
import br.com.solnevik.app.model.mapper.AccountMapper;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.AccountRepositoryDao;
import br.com.solnevik.remote.entity.account.NetworkAccount;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.factory.entity.NetworkMeta;
import br.com.solnevik.remote.repository.AccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountsRemoteRepository  extends SolnevikRemoteRepository {

    public AccountsRemoteRepository() {
        super(0);
    }

    /**
     * Left empty because the payload and repository are created inside getAccountsUpdatedAfterDate
     * on each call.
     */
    @Override
    public void buildApi() {
    }

    /**
     * The date chooses the endpoint: null calls getAccountSync with no arguments, any other date
     * is copied into a Calendar in the default time zone and passed to updateAfterDateSync.
     */
    public RepositoryResult<List<AccountRemote>> getAccountsUpdatedAfterDate(Date date) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(AccountRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        AccountRepository accountRepository = new AccountRepository(payloadRemote);
        RepositoryResult<List<AccountRemote>> repositoryResult = new RepositoryResult<>(0);
        try {
            BaseResultResponse<List<NetworkAccount>> baseResultResponse;
            if (date == null) {
                baseResultResponse = accountRepository.getAccountSync();
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                baseResultResponse = accountRepository.updateAfterDateSync(calendar);
            }
            // Filled only when the reply succeeds, so a failed reply still returns an empty list
            // rather than null.
            List<AccountRemote> list = new ArrayList<>();
            StringBuilder errorInfo = new StringBuilder();
            if (baseResultResponse.success) {
                List<NetworkAccount> networkAccountsList = baseResultResponse.responseObject;
                for (NetworkAccount networkAccount : networkAccountsList) {
                    AccountMapper mapper = new AccountMapper();
                    AccountRemote accountRemote = mapper.mapRemoteToApp(networkAccount);
                    list.add(accountRemote);
                }
                // Meta is optional; without it repositoryResult.meta keeps the value
                // RepositoryResult was created with.
                if (baseResultResponse.meta != null) {
                    repositoryResult.meta = new MetaMapper().mapRemoteToApp(baseResultResponse.meta);
                }
            } else {
                // When the device is blocked the flag is saved instead of the error strings,
                // leaving errorInfo empty although success is false.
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
            repositoryResult.responseObject = list;
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = new ArrayList<>();
            BugMonitor.reportError(e);
        }
        return repositoryResult;
    }
}
