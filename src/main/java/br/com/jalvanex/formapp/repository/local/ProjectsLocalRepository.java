/*
 * Queries locally stored projects through ORMLite. The list and name queries keep only ACTIVE
 * projects sorted by name, returning all of them, those of one account, or the first with an exact
 * name. Remote-id lookup is delegated to SyncHelper. Database errors are reported to BugMonitor
 * and rethrown as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Project;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ProjectsLocalRepository extends SolnevikLocalRepository<Integer, Project> {
    public static final String LOG_TAG = "LocalRepoProject";

    public ProjectsLocalRepository() {
        super(0);
    }

    /**
     * and(1) wraps the single status clause, and the result is copied into a new ArrayList.
     */
    public List<Project> fetchAllActive() {
        QueryBuilder<Project, Integer> queryBuilder = dao.queryBuilder();

        try {
            Where<Project, Integer> where = queryBuilder.where();
            where.eq("status", StatusEntityEnum.ACTIVE);
            where.and(1);

            queryBuilder.orderBy("name", true);

            List<Project> list = queryBuilder.query();

            return list != null ? new ArrayList<>(list) : null;
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    /**
     * Returns the active projects of the given account: and(2) joins the status and account
     * clauses.
     */
    public ArrayList<Project> findWithAccountId(int accountId) {
        QueryBuilder<Project, Integer> queryBuilder = dao.queryBuilder();

        try {
            Where<Project, Integer> where = queryBuilder.where();
            where.eq("status", StatusEntityEnum.ACTIVE);
            where.eq("account_id", accountId);
            where.and(2);

            queryBuilder.orderBy("name", true);

            List<Project> projects = queryBuilder.query();
            return projects != null ? new ArrayList<>(projects) : null;
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    public Project findWithRemoteId(Integer remoteId) {
        return (Project) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Finds the first ACTIVE project whose name equals the argument, or null when none match. The
     * name is bound through a SelectArg, so it is sent as a query parameter. Sorting by name only
     * orders rows that already share this name.
     */
    public Project searchByName(String name) {
        QueryBuilder<Project, Integer> queryBuilder = dao.queryBuilder();

        try {
            Where<Project, Integer> where = queryBuilder.where();
            where.eq("status", StatusEntityEnum.ACTIVE);

            SelectArg selectArg = new SelectArg();
            where.eq("name", selectArg);
            selectArg.setValue(name);
            where.and(2);

            queryBuilder.orderBy("name", true);
            return queryBuilder.queryForFirst();
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {

    }

    /**
     * Same as the no-arg constructor; the argument is never read.
     */
    public ProjectsLocalRepository(int unused) {
        super(0);
    }
}
