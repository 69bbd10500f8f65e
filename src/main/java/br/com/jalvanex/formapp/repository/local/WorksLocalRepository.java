/*
 * Reads and writes Work rows through the ORMLite dao inherited from SolnevikLocalRepository.
 * Single lookups go by local id (the seven id lookups all call findOne), by remote id or by
 * syncUUID. The lists and counts for a user embed the worksIdsOfUser sub-query as an IN condition
 * on id, so only works reached through that user's account members are included. startWork,
 * finishWork and toFileWork set a status, stamp its time and localUpdatedAt with one Date, mark
 * the work PENDING and call update. Each query method reports an SQLException to BugMonitor and
 * rethrows it wrapped in UnexpectedRepositoryException, which none of these methods declares.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.AccountMemberWork;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.sync.work.WorkStatus;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.StatusEntityEnum;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.enums.WorksFilterDateEnum;
import br.com.solnevik.app.enums.WorksFilterEnum;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Works stored on the device. The lists and counts for the user only take works linked to one of
 * the user's account members (account_members_works), matched by the member's remoteUserId.
 */
public class WorksLocalRepository extends SolnevikLocalRepository<Integer, Work> {
    public static final String LOG_TAG = "LocalRepoWork";

    public WorksLocalRepository() {
        super(0);
    }

    /**
     * The int argument is ignored; this builds the same repository as the no-arg constructor, and
     * both pass 0 to the parent.
     */
    public WorksLocalRepository(int unused) {
        super(0);
    }

    /**
     * Left empty, so asking this repository for database info does nothing.
     */
    @Override
    public void getDatabaseInfo() {
    }

    /**
     * The work with this local id, or null when none is stored.
     */
    public Work get(int id) {
        return findOne(id);
    }

    /**
     * getById, findById, find, findWork, findModel and findWorkModel each return exactly what get
     * does: findOne on the local id.
     */
    public Work getById(int id) {
        return findOne(id);
    }

    public Work findById(int id) {
        return findOne(id);
    }

    public Work find(int id) {
        return findOne(id);
    }

    public Work findWork(int id) {
        return findOne(id);
    }

    public Work findModel(int id) {
        return findOne(id);
    }

    public Work findWorkModel(int id) {
        return findOne(id);
    }

    public Work findWithRemoteId(Integer remoteId) {
        // The helper searches the given dao by remote id, and its result is cast to Work.
        return (Work) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Matches the syncUUID column; null when no stored work has it.
     */
    public Work findWithUuid(String syncUUID) {
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            // SelectArg binds syncUUID as a statement parameter rather than SQL text;
            // queryForFirst gives the first match or null.
            queryBuilder.where().eq("syncUUID", new SelectArg(syncUUID));
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            // The error is reported before it is rethrown, so it is recorded even when a caller
            // catches the wrapper.
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * The work with this remote id, only when it is linked to a member of the user.
     */
    public Work findWithRemoteIdAndUserRemoteId(Integer remoteWorkId, int userRemoteId) {
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            // The two conditions are added one by one, and where.and(2) then joins the last two
            // with AND into the single clause the query uses.
            Where<Work, Integer> where = queryBuilder.where();
            where.eq("remoteId", new SelectArg(remoteWorkId));
            where.in("id", worksIdsOfUser(userRemoteId));
            where.and(2);
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Fills syncUUID and localCreatedAt only when absent, so values already set are kept.
     */
    @Override
    public Work create(Work work) {
        // A syncUUID the caller already set is kept; only a missing one gets a random UUID string.
        if (work.getSyncUUID() == null) {
            work.setSyncUUID(UUID.randomUUID().toString());
        }
        if (work.getLocalCreatedAt() == null) {
            work.setLocalCreatedAt(new Date());
        }
        // The parent create does the insert once both fields are filled.
        return super.create(work);
    }

    /**
     * One page of the user's works with one of the given statuses. Every null filter adds no
     * condition. The dates apply to startTime, or to endTime when dateSelect is END_DATE. page
     * starts at 0.
     */
    public List<Work> find(List<WorkStatus> workStatus, Date startDate, Date endDate, Integer projectId,
                           int page, int perPage, WorksFilterEnum sortBy, WorksFilterDateEnum dateSelect,
                           String search, Integer accountId, int userRemoteId) {
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            Where<Work, Integer> where = queryBuilder.where();
            // Counts the conditions added so far, because where.and(clauses) must join exactly
            // that many. Example: with no optional filter it is 2 (status and user); a startDate
            // plus a non-empty search makes it 4.
            int clauses = 0;

            where.in("status", statusArgs(workStatus));
            clauses++;
            where.in("id", worksIdsOfUser(userRemoteId));
            clauses++;

            // Any dateSelect other than END_DATE, null included, filters on startTime. Both bounds
            // use the same column and are inclusive (ge and le).
            String dateColumn = WorksFilterDateEnum.END_DATE.equals(dateSelect) ? "endTime" : "startTime";
            if (startDate != null) {
                where.ge(dateColumn, new SelectArg(startDate));
                clauses++;
            }
            if (endDate != null) {
                where.le(dateColumn, new SelectArg(endDate));
                clauses++;
            }
            if (projectId != null) {
                where.eq("remoteProjectId", new SelectArg(projectId));
                clauses++;
            }
            if (accountId != null) {
                where.eq("account_id", new SelectArg(accountId));
                clauses++;
            }
            // An empty search adds nothing. Otherwise the text is wrapped in % so it matches
            // anywhere in the title, e.g. "pump" matches "Main pump check".
            if (search != null && !search.isEmpty()) {
                where.like("title", new SelectArg("%" + search + "%"));
                clauses++;
            }
            where.and(clauses);

            // Ascending sort on the chosen column. A null sortBy, or any other value, skips it and
            // leaves only the id order below.
            if (sortBy == WorksFilterEnum.START_DATE) {
                queryBuilder.orderBy("startTime", true);
            } else if (sortBy == WorksFilterEnum.END_DATE) {
                queryBuilder.orderBy("endTime", true);
            } else if (sortBy == WorksFilterEnum.TITLE) {
                queryBuilder.orderBy("title", true);
            }
            // Descending id is always appended, either as the only order or as a tie-breaker, so
            // works with equal dates or titles keep a fixed order across pages.
            queryBuilder.orderBy("id", false);

            queryBuilder.limit((long) perPage);
            // page is zero-based and the product is computed in long: page 2 with perPage 20 gives
            // offset 40, which is rows 41 to 60.
            queryBuilder.offset(page * ((long) perPage));

            // The query result is copied into a new ArrayList before it is returned.
            return new ArrayList<>(queryBuilder.query());
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * A null limit means no limit.
     */
    public List<Work> findWithSyncStatus(String syncStatus, Integer limit) {
        // Unlike the user lists, no user filter and no ordering are applied, so with a limit the
        // rows returned are whichever the database yields first.
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            // A null syncStatus adds no where at all, so every work is returned.
            if (syncStatus != null) {
                queryBuilder.where().eq("syncStatus", new SelectArg(syncStatus));
            }
            if (limit != null) {
                queryBuilder.limit(limit.longValue());
            }
            return queryBuilder.query();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts works with the given syncStatus. A null status counts every work.
     */
    public long countWorksWithSyncStatus(String syncStatus) {
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            if (syncStatus != null) {
                queryBuilder.where().eq("syncStatus", new SelectArg(syncStatus));
            }
            return queryBuilder.countOf();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts the user's works with this status whose account is ACTIVE.
     */
    public long countWorkActiveWithStatus(WorkStatus status, int userRemoteId) {
        try {
            // Sub-query selecting the ids of ACTIVE accounts, matched on the enum name as stored
            // text; it runs inside the IN below, not on its own.
            QueryBuilder<Account, Integer> activeAccounts = daoOf(Account.class).queryBuilder();
            activeAccounts.selectColumns("id");
            activeAccounts.where().eq("status", new SelectArg(StatusEntityEnum.ACTIVE.name()));

            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            // status.name() needs a non-null status. The status, user and active-account
            // conditions are joined by where.and(3).
            Where<Work, Integer> where = queryBuilder.where();
            where.eq("status", new SelectArg(status.name()));
            where.in("id", worksIdsOfUser(userRemoteId));
            where.in("account_id", activeAccounts);
            where.and(3);
            return queryBuilder.countOf();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts the user's STARTED and NOT_STARTED works.
     */
    public long getCountStartedNotStartedWorks(int userRemoteId) {
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            // STARTED and NOT_STARTED are matched by their stored names through one IN.
            Where<Work, Integer> where = queryBuilder.where();
            where.in("status", startedNotStartedArgs());
            where.in("id", worksIdsOfUser(userRemoteId));
            where.and(2);
            return queryBuilder.countOf();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts the user's STARTED and NOT_STARTED works that have a start date.
     */
    public long getCountWorksWithStartDateStatusStartedNotStarted(int userRemoteId) {
        try {
            QueryBuilder<Work, Integer> queryBuilder = dao.queryBuilder();
            // Same conditions as getCountStartedNotStartedWorks plus a non-null startTime, so this
            // count can never exceed that one.
            Where<Work, Integer> where = queryBuilder.where();
            where.in("status", startedNotStartedArgs());
            where.in("id", worksIdsOfUser(userRemoteId));
            where.isNotNull("startTime");
            where.and(3);
            return queryBuilder.countOf();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Writes only the syncStatus column for this id.
     */
    public void updateSyncStatus(Work work) {
        try {
            UpdateBuilder<Work, Integer> updateBuilder = dao.updateBuilder();
            // Only syncStatus is written, so other unsaved changes on the object stay out of the
            // row. getSyncStatus() must not be null, because name() is called on it.
            updateBuilder.where().eq("id", new SelectArg(work.getId()));
            updateBuilder.updateColumnValue("syncStatus", new SelectArg(work.getSyncStatus().name()));
            updateBuilder.update();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Moves every work still in RUNNING back to PENDING.
     */
    public void rollbackStatusRunningToPending() {
        // Reuses findWithSyncStatus with no limit, so all RUNNING works are loaded at once.
        List<Work> works = findWithSyncStatus(SyncStatusEnum.RUNNING.name(), null);
        // An empty result skips the batch write entirely.
        if (works != null && !works.isEmpty()) {
            for (Work work : works) {
                work.setSyncStatus(SyncStatusEnum.PENDING);
            }
            // PENDING is set on each object first, then SyncHelper.updateWithBatch receives the
            // whole list together with this repository's dao.
            SyncHelper.updateWithBatch(getDao(), works);
        }
    }

    public void startWork(Work work) {
        // One Date feeds both the status timestamp and localUpdatedAt, so the two values are
        // equal; the work is set to PENDING again for sync.
        Date now = new Date();
        work.setStatus(WorkStatus.STARTED);
        work.setLocalUpdatedStatusToStartedAt(now);
        work.setLocalUpdatedAt(now);
        work.setSyncStatus(SyncStatusEnum.PENDING);
        update(work);
    }

    public void finishWork(Work work) {
        // Same steps as startWork, with FINISHED and the finished timestamp.
        Date now = new Date();
        work.setStatus(WorkStatus.FINISHED);
        work.setLocalUpdatedStatusToFinishedAt(now);
        work.setLocalUpdatedAt(now);
        work.setSyncStatus(SyncStatusEnum.PENDING);
        update(work);
    }

    /**
     * Archives the work: it becomes CANCELED, which no list of the user shows, and waits for sync.
     */
    public void toFileWork(Work work) {
        // Same steps as startWork, with CANCELED and the canceled timestamp.
        Date now = new Date();
        work.setStatus(WorkStatus.CANCELED);
        work.setLocalUpdatedStatusToCanceledAt(now);
        work.setLocalUpdatedAt(now);
        work.setSyncStatus(SyncStatusEnum.PENDING);
        update(work);
    }

    /**
     * Sub-query with the ids of the works linked to an account member of the user.
     */
    private QueryBuilder<AccountMemberWork, Integer> worksIdsOfUser(int userRemoteId) throws SQLException {
        // Selects the ids of this user's account members. It is only built here and runs as part
        // of the outer query.
        QueryBuilder<AccountMember, Integer> members = daoOf(AccountMember.class).queryBuilder();
        members.selectColumns("id");
        members.where().eq("remoteUserId", new SelectArg(userRemoteId));

        // Selects work_id from the link rows of those members. A work linked through several
        // members still matches once, because this is used in an IN.
        QueryBuilder<AccountMemberWork, Integer> links = daoOf(AccountMemberWork.class).queryBuilder();
        links.selectColumns("work_id");
        links.where().in("accountMember_id", members);
        return links;
    }

    @SuppressWarnings("unchecked")
    private <E extends UID<Integer>> Dao<E, Integer> daoOf(Class<E> clazz) throws SQLException {
        // Unchecked cast: the result of getDaoOrm is taken to be the dao for clazz with Integer
        // ids.
        return (Dao<E, Integer>) databaseManager.getDaoOrm(clazz);
    }

    private Object[] statusArgs(List<WorkStatus> workStatus) {
        // One SelectArg per status name, in list order; a null list throws NullPointerException at
        // size().
        Object[] args = new Object[workStatus.size()];
        for (int i = 0; i < workStatus.size(); i++) {
            args[i] = new SelectArg(workStatus.get(i).name());
        }
        return args;
    }

    private Object[] startedNotStartedArgs() {
        return new Object[]{
                new SelectArg(WorkStatus.STARTED.name()),
                new SelectArg(WorkStatus.NOT_STARTED.name())
        };
    }
}
