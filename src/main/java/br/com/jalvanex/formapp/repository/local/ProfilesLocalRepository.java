/*
 * Looks up locally stored profiles by the user they belong to, through ORMLite.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Profile;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import java.sql.SQLException;
import java.util.List;

public class ProfilesLocalRepository extends SolnevikLocalRepository<Integer, Profile> {

    public ProfilesLocalRepository() {
        super(0);
    }

    /**
     * Matches the user_id column against the given User and returns the first row, or null when
     * none matches. No ordering is set, so which of several matching profiles comes back is not
     * fixed. SQL errors are reported and rethrown as UnexpectedRepositoryException.
     */
    public Profile findProfileWithUser(User user) {
        try {
            List<Profile> users =
                    dao.queryBuilder().where()
                    .eq("user_id", user)
                    .query();
            if (users != null && users.size() != 0) {
                return users.get(0);
            }
            return null;
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {

    }

    public ProfilesLocalRepository(int unused) {
        super(0);
    }

}
