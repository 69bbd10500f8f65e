/*
 * Queries Service rows of the local ORMLite database through the inherited dao. It offers a page
 * of an account's ACTIVE services, optionally searched by name or code, all ACTIVE services of an
 * account, a map from remote id to Service for a list of remote ids, and a count under the same
 * account, status and field-value conditions as the paged fetch. Each query here reports SQL
 * errors to BugMonitor, prints them and rethrows them as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.Service;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServicesLocalRepository extends SolnevikLocalRepository<Integer, Service> {

    public ServicesLocalRepository() {
        super(0);
    }

    /**
     * The argument is not used; this builds the same repository as the no-argument constructor.
     */
    public ServicesLocalRepository(int ignored) {
        super(0);
    }

    /**
     * Returns one page of the account's ACTIVE services ordered by code; page 0 starts at the
     * first row, and page 2 with pageSize 10 skips 20. argumentsCount tracks how many top-level
     * clauses sit on ORMLite's clause stack, so the final where.and joins exactly those.
     */
    public List<Service> fetchByAccount(Integer accountId, Integer fieldValueId, @Nullable String terms, int page, int pageSize) {
        List<Service> services = null;
        try {
            QueryBuilder<Service, Integer> queryBuilder = dao.queryBuilder();
            final Where<Service, Integer> where = queryBuilder.where();

            int argumentsCount = 0;
            argumentsCount++;
            where.eq("account_id", accountId);
            argumentsCount++;
            where.eq("status", StatusEntityEnum.ACTIVE);

            // where.or folds the two LIKEs into a single clause, so they add only one to the
            // count. The SelectArg values are set after the clauses are built and are read when
            // the query runs; terms "ab" becomes the pattern %ab%.
            if (terms != null) {
                SelectArg name = new SelectArg();
                SelectArg code = new SelectArg();
                where.or(
                        where.like("name", name),
                        where.like("code", code));
                name.setValue("%" + terms + "%");
                code.setValue("%" + terms + "%");
                argumentsCount += 1;
            }

            // When fieldValueId is given, a NOT IN condition on remoteId is added, built from text
            // that embeds fieldValueId, and it counts as one more clause.
            if (fieldValueId != null) {
                String subquery = "SELECT `remoteServiceId` FROM `fieldValue_service` WHERE `fieldValue_id` = " + fieldValueId + " AND `removed` = 0";
                where.notIn("remoteId", subquery);
                argumentsCount++;
            }

            where.and(argumentsCount); // AND entre account e status e LIKE(nome, código)
            queryBuilder.orderBy("code", true);
            if (page > 0) {
                queryBuilder.offset((long) page * pageSize);
            }
            queryBuilder.limit((long) pageSize);
            services = queryBuilder.query();

        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
        return services;
    }

    @Nullable
    public Service findWithRemoteId(@Nullable Integer remoteId) {
        return (Service) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Returns all ACTIVE services of the account ordered by code, with no paging.
     */
    public List<Service> fetchByAccount(Integer accountId) {
        List<Service> result = null;

        try {
            QueryBuilder<Service, Integer> queryBuilder = dao.queryBuilder();
            final Where<Service, Integer> where = queryBuilder.where();

            where.and(
                    where.eq("account_id", accountId),
                    where.eq("status", StatusEntityEnum.ACTIVE));
            queryBuilder.orderBy("code", true);
            result = queryBuilder.query();

        } catch (SQLException sqle) {
            BugMonitor.reportError(sqle);
            sqle.printStackTrace();
            throw new UnexpectedRepositoryException(sqle, 0);
        }
        return result;
    }

    /**
     * Maps each remoteId to its Service among the rows whose remoteId is in serviceIdList. Ids
     * with no row are absent from the map, and a remoteId held by several rows keeps the last one
     * read.
     */
    public HashMap<Integer, Service> fetchAllServicesInFieldValue(@NotNull List<Integer> serviceIdList) {
        HashMap<Integer, Service> mService = new HashMap<>();
        try {
            QueryBuilder<Service, Integer> queryBuilder = dao.queryBuilder();
            Where<Service, Integer> where = queryBuilder.where();
            where.in("remoteId", serviceIdList);
            List<Service> find = queryBuilder.query();
            for (Service fv : find) {
                mService.put(fv.getRemoteId(), fv);
            }

        } catch (SQLException sqle) {
            BugMonitor.reportError(sqle);
            sqle.printStackTrace();
            throw new UnexpectedRepositoryException(sqle, 0);
        }
        return mService;
    }

    /**
     * Counts the account's ACTIVE services under the same field-value condition as fetchByAccount,
     * without term search or paging; n plays the role that argumentsCount plays there.
     */
    public long countRemainingInFieldValue(Integer accountId, Integer fieldValueId) {
        long countOf = 0;
        try {
            QueryBuilder<Service, Integer> queryBuilder = dao.queryBuilder();

            final Where<Service, Integer> where = queryBuilder.where();

            int n = 0;
            n++;
            where.eq("account_id", accountId);

            n++;
            where.eq("status", StatusEntityEnum.ACTIVE);

            if (fieldValueId != null) {
                String subquery = "SELECT `remoteServiceId` FROM `fieldValue_service` WHERE `fieldValue_id` = " + fieldValueId + " AND `removed` = 0";
                where.notIn("remoteId", subquery);
                n++;
            }

            where.and(n); // AND entre as condições acumuladas
            queryBuilder.orderBy("code", true);
            countOf = queryBuilder.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
        return countOf;
    }

    @Override
    public void getDatabaseInfo() {
    }
}
