/*
 * Fetches the members of one account from the remote service, optionally only those changed after
 * a given date, and wraps the reply in a RepositoryResult. Each call builds a new PayloadRemote
 * through PayloadRemoteBuilder and a new AccountMembersRepository, runs getAccountMemberSync, then
 * maps each NetworkAccountMember to AccountMemberRemote. On an unsuccessful reply it either stores
 * a device-blocked flag in UserBlockSharedPref or joins the server's error strings. Exceptions are
 * caught, sent to BugMonitor and returned as a failed result with an empty list.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.entity.remote.AccountMemberRemote;
import br.com.solnevik.app.model.mapper.AccountMemberMapper;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.AccountMembersRepositoryDao;
import br.com.solnevik.remote.entity.member.NetworkAccountMember;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.factory.entity.NetworkMeta;
import br.com.solnevik.remote.repository.AccountMembersRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountMembersRemoteRepository extends SolnevikRemoteRepository {

    public AccountMembersRemoteRepository() {
        super(0);
    }

    /**
     * The int argument is never read; both constructors pass 0 to the superclass and so build the
     * same state.
     */
    public AccountMembersRemoteRepository(int ignored) {
        super(0);
    }

    /**
     * Left empty because getAccountMembersUpdatedAfter builds its own payload and repository on
     * every call instead of keeping an API object here.
     */
    @Override
    public void buildApi() {
    }

    /**
     * Returns success, the joined error text, the mapped list and, when the server sends it,
     * mapped meta. A null date sends null instead of a Calendar; any other date is copied into a
     * Calendar in the default time zone before the request.
     */
    public RepositoryResult<List<AccountMemberRemote>> getAccountMembersUpdatedAfter(Date date, Integer account_id) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(AccountMembersRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        AccountMembersRepository accountMemberRepository = new AccountMembersRepository(payloadRemote);
        RepositoryResult<List<AccountMemberRemote>> repositoryResult = new RepositoryResult<>(0);
        try {
            BaseResultResponse<List<NetworkAccountMember>> baseResultResponse;
            if (date == null) {
                baseResultResponse = accountMemberRepository
                        .getAccountMemberSync(account_id, null);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                baseResultResponse = accountMemberRepository
                        .getAccountMemberSync(account_id, calendar);
            }
            // Stays empty unless the reply succeeds, so callers get a list rather than null on a
            // failed reply too.
            List<AccountMemberRemote> list = new ArrayList<>();
            StringBuilder errorInfo = new StringBuilder();
            if (baseResultResponse.success) {
                List<NetworkAccountMember> networkAccountsMemberList = baseResultResponse.responseObject;
                for (NetworkAccountMember networkAccountMember : networkAccountsMemberList) {
                    AccountMemberMapper mapper = new AccountMemberMapper();
                    AccountMemberRemote accountMemberRemote = mapper.mapRemoteToApp(networkAccountMember);
                    list.add(accountMemberRemote);
                }
                if (baseResultResponse.meta != null) {
                    repositoryResult.meta = new MetaMapper().mapRemoteToApp(baseResultResponse.meta);
                }
            } else {
                // A blocked device is persisted as a flag, not reported as text, so in that case
                // success is false while errorInfo stays empty.
                if (baseResultResponse.deviceBlocked) {
                    Context app = SolnevikApplication.Companion.getInstance().getBaseContext();
                    new UserBlockSharedPref(UserBlockSharedPref.Companion
                            .instanceUserBlockSharedPref(app)).saveUserHasBlocked(true);
                } else {
                    // Each message is followed by a newline: messages "a" and "b" give "a\nb\n".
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
