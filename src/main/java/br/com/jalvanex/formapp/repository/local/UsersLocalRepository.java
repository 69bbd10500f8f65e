/*
 * Looks up User rows in the local ORMLite database, either by remote id through SyncHelper or by
 * email, and wraps SQL errors from the email query in UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.SyncHelper;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;

public class UsersLocalRepository extends SolnevikLocalRepository<Integer, User> {

    public UsersLocalRepository() {
        super(0);
    }

    /**
     * The argument is not used; this builds the same repository as the no-argument constructor.
     */
    public UsersLocalRepository(int ignored) {
        super(0);
    }

    public User findWithRemoteId(Integer remoteId) {
        return (User) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Returns the first user whose email equals the given text exactly, or null when queryForFirst
     * finds no row.
     */
    public User findWithEmail(String email) {
        try {
            QueryBuilder<User, Integer> userQueryBuilder = dao.queryBuilder();
            Where<User, Integer> userWhere = userQueryBuilder.where();
            userWhere.eq("email", email);
            return userQueryBuilder.queryForFirst();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {
    }
}
