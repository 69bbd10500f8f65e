/*
 * Reads local Account rows through the inherited ORMLite dao. Lookup by remote id and the most
 * recent remote update date are handed to SyncHelper, while the active-account queries filter
 * status on StatusEntityEnum.ACTIVE and sort by company ascending. SQLExceptions are rethrown as
 * UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class AccountsLocalRepository extends SolnevikLocalRepository<Integer, Account> {

    public AccountsLocalRepository() {
        super(0);
    }

    public AccountsLocalRepository(int unused) {
        super(0);
    }

    @Override
    public void getDatabaseInfo() {

    }

    public Account findWithRemoteId(Integer remoteId) {
        return (Account) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Returns every ACTIVE account sorted by company name A to Z; an empty list means none is
     * active.
     */
    public List<Account> fetchAllActives() {
        try {
            final QueryBuilder<Account, Integer> accountsQb = dao.queryBuilder();
            final Where<Account, Integer> where = accountsQb.where();

            where.eq("status", StatusEntityEnum.ACTIVE);
            accountsQb.orderBy("company", true);

            where.and(1);


            // The builder is prepared into a PreparedQuery and run through dao.query, which maps
            // each row to an Account.
            PreparedQuery<Account> preparedQuery = accountsQb.prepare();
            List<Account> accounts = dao.query(preparedQuery);

            return accounts;
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * SyncHelper derives the date from this table's rows, with both of its extra arguments passed
     * as null.
     */
    public Date mostRecentRemoteUpdatedAt() {
        return SyncHelper.lastModifiedDate(dao, null, null);
    }

    /**
     * Returns the first ACTIVE account whose company equals companyName exactly, or null if none
     * does.
     */
    public Account searchByName(String companyName) {
        try {
            final QueryBuilder<Account, Integer> accountsQb = dao.queryBuilder();
            final Where<Account, Integer> where = accountsQb.where();

            // The name is bound through a SelectArg, so it reaches the database as a query
            // parameter instead of being written into the SQL text.
            SelectArg selectArg = new SelectArg();

            where.eq("status", StatusEntityEnum.ACTIVE);
            where.eq("company", selectArg);
            // Setting the value after eq works because a SelectArg is read only when the query
            // runs.
            selectArg.setValue(companyName);

            where.and(2);

            accountsQb.orderBy("company", true);

            where.and(1);

            return accountsQb.queryForFirst();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }
}
