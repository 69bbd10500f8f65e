/*
 * Queries the locally stored parts of an account through ORMLite. Counting and paged listing keep
 * only ACTIVE parts of one account. Both can also leave out parts already linked to a field value,
 * using a subquery on fieldValue_part rows not marked removed. The paged listing adds an optional
 * name-or-code search and offset/limit paging, sorted by code. Database errors go to BugMonitor
 * and are rethrown as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.Parts;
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

public class PartsLocalRepository extends SolnevikLocalRepository<Integer, Parts> {

    public PartsLocalRepository() {
        super(0);
    }

    /**
     * Counts the account's active parts. When fieldValueId is given, it leaves out parts whose
     * remoteId is linked to that field value and not removed, and i grows from 2 to 3 so that
     * and(i) joins all clauses. Example: 10 active parts, 3 of them linked, gives 7.
     */
    public long countRemainingInFieldValue(Integer accountId, Integer fieldValueId) {
        try {
            QueryBuilder<Parts, Integer> queryBuilder = dao.queryBuilder();
            int i = 2;
            Where<Parts, Integer> where = queryBuilder.where();
            where.eq("account_id", accountId);
            where.eq("status", StatusEntityEnum.ACTIVE);
            if (fieldValueId != null) {
                i = 3;
                where.notIn("remoteId", "SELECT `remotePartId` FROM `fieldValue_part` WHERE `fieldValue_id` = " + fieldValueId + " AND `removed` = 0");
            }
            where.and(i);
            return queryBuilder.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Loads the parts whose remoteId is in the list and keys each by remoteId. Ids with no stored
     * part are absent from the map, and rows that share a remoteId leave only the last one read.
     */
    public HashMap<Integer, Parts> fetchAllPartsInFieldValue(@NotNull List<Integer> parts) {
        try {
            QueryBuilder<Parts, Integer> queryBuilder = dao.queryBuilder();
            Where<Parts, Integer> where = queryBuilder.where();
            where.in("remoteId", parts);

            List<Parts> partsList = queryBuilder.query();
            HashMap<Integer, Parts> hashMap = new HashMap<>();
            for (Parts part : partsList) {
                hashMap.put(part.getRemoteId(), part);
            }

            return hashMap;
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    public List<Parts> fetchByAccount(Integer accountId) {
        try {
            QueryBuilder<Parts, Integer> queryBuilder = dao.queryBuilder();
            Where<Parts, Integer> where = queryBuilder.where();
            where.and(where.eq("account_id", accountId), where.eq("status", StatusEntityEnum.ACTIVE));
            queryBuilder.orderBy("code", true);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    @Nullable
    public Parts findWithRemoteId(@Nullable Integer remoteId) {
        return (Parts) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    public List<Parts> fetchByAccount(Integer accountId, Integer fieldValueId, @Nullable String searchString, int page, int pageSize) {
        try {
            QueryBuilder<Parts, Integer> queryBuilder = dao.queryBuilder();
            int i = 2;
            Where<Parts, Integer> where = queryBuilder.where();
            where.eq("account_id", accountId);
            where.eq("status", StatusEntityEnum.ACTIVE);
            // A non-null search adds one OR clause over name and code, both bound to %search%. An
            // empty string gives %%, which keeps every part whose name or code is non-null.
            if (searchString != null) {
                i = 3;
                SelectArg nameSelectArg = new SelectArg();
                SelectArg codeSelectArg = new SelectArg();
                where.or(where.like("name", nameSelectArg), where.like("code", codeSelectArg));
                nameSelectArg.setValue("%" + searchString + "%");
                codeSelectArg.setValue("%" + searchString + "%");
            }

            // The or call folded its two like clauses into one, so i is 3 here with a search and 2
            // without; the subquery clause adds one more.
            if (fieldValueId != null) {
                i += 1;
                where.notIn("remoteId", "SELECT `remotePartId` FROM `fieldValue_part` WHERE `fieldValue_id` = " + fieldValueId + " AND `removed` = 0");
            }

            where.and(i);
            queryBuilder.orderBy("code", true);

            // Pages are zero-based: page 2 with pageSize 20 skips 40 rows and returns the next 20.
            // The cast to long keeps the product from overflowing int.
            if (page > 0) {
                queryBuilder.offset((long) page * pageSize);
            }
            queryBuilder.limit((long) pageSize);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {

    }

    public PartsLocalRepository(int unused) {
        super(0);
    }
}
