/*
 * Queries local AccountMember rows with ORMLite, filtering by account and joining to the
 * member-work or user table. Each join method starts a QueryBuilder on the inherited dao, builds a
 * second QueryBuilder from a newly created sibling repository's DAO, puts that table's condition
 * on it, and LEFT JOINs it in; ORMLite ANDs the joined builder's where into the member query, so
 * both tables' conditions apply. SQLExceptions are rethrown as UnexpectedRepositoryException,
 * while findWithRemoteId hands its lookup to SyncHelper.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.AccountMemberWork;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.sync.work.download.AccountMembersWorksLocalRepository;
import br.com.jalvanex.formapp.util.SyncHelper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class AccountMembersLocalRepository extends SolnevikLocalRepository<Integer, AccountMember> {

    public final static String LOG_TAG = "LocalRepoAccountMember";

    public AccountMembersLocalRepository() {
        super(0);
    }

    /**
     * Takes an int it does not read and calls the same parent constructor as the no-argument form.
     */
    public AccountMembersLocalRepository(int unused) {
        super(0);
    }

    /**
     * Returns up to limit members of accountId whose joined member-work row has workId; since the
     * work_id test is in the where, members with no such row come back with NULL there and drop
     * out. limit must be non-null, since longValue() is called on it.
     */
    public List<AccountMember> fetchAccountMemberWithLimit(Integer accountId, Integer workId, Integer limit) {
        QueryBuilder<AccountMember, Integer> accountMemberQb = dao.queryBuilder();
        Where<AccountMember, Integer> accountMemberWhere = accountMemberQb.where();

        // A new AccountMembersWorksLocalRepository is built on each call only to reach its DAO and
        // query builder for the join.
        AccountMembersWorksLocalRepository accountMembersWorksLocalRepository = new AccountMembersWorksLocalRepository();
        Dao<AccountMemberWork, Integer> accountMemberWorkDao = accountMembersWorksLocalRepository.getDao();

        QueryBuilder<AccountMemberWork, Integer> accountMemberWorkQb = accountMemberWorkDao.queryBuilder();

        try {
            accountMemberWhere.eq("account_id", accountId);
            accountMemberWorkQb.where().eq("work_id", workId);
            // ORMLite finds the join columns from a foreign field linking AccountMember and
            // AccountMemberWork, and throws SQLException if the two classes have no such link.
            accountMemberQb.leftJoin(accountMemberWorkQb);
            accountMemberQb.limit(limit.longValue());

            return accountMemberQb.query();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts the same rows fetchAccountMemberWithLimit would return without a limit, using countOf
     * so no entities are loaded.
     */
    public long lengthInWork(Integer accountId, Integer workId) {
        QueryBuilder<AccountMember, Integer> accountMemberQb = dao.queryBuilder();
        Where<AccountMember, Integer> accountMemberWhere = accountMemberQb.where();

        AccountMembersWorksLocalRepository accountMembersWorksLocalRepository = new AccountMembersWorksLocalRepository();
        Dao<AccountMemberWork, Integer> accountMemberWorkDao = accountMembersWorksLocalRepository.getDao();

        QueryBuilder<AccountMemberWork, Integer> accountMemberWorkQb = accountMemberWorkDao.queryBuilder();

        try {
            accountMemberWhere.eq("account_id", accountId);
            accountMemberWorkQb.where().eq("work_id", workId);
            accountMemberQb.leftJoin(accountMemberWorkQb);
            return accountMemberQb.countOf();
        } catch (SQLException e) {
            // The SQLException is rethrown unchecked as UnexpectedRepositoryException, so callers
            // see no checked exception.
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * The parent hook is overridden with an empty body, so calling it on this repository has no
     * effect.
     */
    @Override
    public void getDatabaseInfo() {

    }

    /**
     * Lookup by remote id goes to SyncHelper with this repository's DAO, and the result is cast
     * back to AccountMember.
     */
    public AccountMember findWithRemoteId(Integer remoteId) {
        return (AccountMember) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    @Nullable
    public AccountMember findWithEmailAndRemoteAccountId(String email, Integer remoteAccountId) {
        try {

            QueryBuilder<AccountMember, Integer> accountMemberQb = dao.queryBuilder();

            // A new UsersLocalRepository supplies the User query builder; its email condition is
            // merged into the member query by the join below.
            UsersLocalRepository usersLocalRepository = new UsersLocalRepository();
            Dao<User, Integer> userDao = usersLocalRepository.getDao();
            QueryBuilder<User, Integer> usersQb = userDao.queryBuilder();
            Where<User, Integer> usersWhere = usersQb.where();
            usersWhere.eq("email", email);

            accountMemberQb.leftJoin(usersQb);
            Where<AccountMember, Integer> accountMemberWhere = accountMemberQb.where();
            accountMemberWhere.eq("remoteAccountId", remoteAccountId);

            List<AccountMember> accounts = accountMemberQb.query();
            // Both a null and an empty result map to null, matching the @Nullable contract.
            if (accounts == null || accounts.isEmpty()) {
                return null;
            }
            return accounts.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Get the account member of the given account whose user has the given remote id.
     *
     * @param accountId account the member belongs to
     * @param remoteId  remote id of the member's user
     * @return first account member found, or null
     */
    @Nullable
    public AccountMember fetchAccountMemberByUserRemoteId(Integer accountId, Integer remoteId) {
        try {
            QueryBuilder<AccountMember, Integer> accountMemberQb = dao.queryBuilder();

            UsersLocalRepository usersLocalRepository = new UsersLocalRepository();
            Dao<User, Integer> userDao = usersLocalRepository.getDao();
            QueryBuilder<User, Integer> usersQb = userDao.queryBuilder();
            Where<User, Integer> usersWhere = usersQb.where();
            // This remoteId test applies to the User table through the join, while the account_id
            // test below applies to the member table.
            usersWhere.eq("remoteId", remoteId);

            accountMemberQb.leftJoin(usersQb);
            Where<AccountMember, Integer> accountMemberWhere = accountMemberQb.where();
            accountMemberWhere.eq("account_id", accountId);

            // No ordering is set, so if more than one member matches, the database decides which
            // row is returned as first.
            List<AccountMember> accounts = accountMemberQb.query();
            if (accounts == null || accounts.isEmpty()) {
                return null;
            }
            return accounts.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }
}
