/*
 * Static ORMLite helpers for syncing local tables: batched create, delete and update of object
 * lists, lookups of the first row matching a remote id, sync UUID or UUID, and queries for the
 * newest remoteUpdatedAt, optionally filtered by one column. Every method takes an untyped Dao, so
 * callers must pass objects of that Dao's entity type. The date queries also need that entity to
 * implement SyncEntity. SQL failures are rethrown as UnexpectedRepositoryException, and the batch
 * methods report them to BugMonitor first.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class SyncHelper {

    /**
     * Runs every create inside one callBatchTasks call. If one create throws, the loop stops there
     * and the error is reported and rethrown as UnexpectedRepositoryException.
     */
    public static void createWithBatch(final Dao dao, final ArrayList createBatch) {
        try {
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    for (Object obj : createBatch) {
                        dao.create(obj);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Copies the collection into an ArrayList and delegates, so any Collection, such as a Set, can
     * be batched.
     */
    public static void createWithBatch(final Dao dao, final Collection createBatch) {
        createWithBatch(dao, new ArrayList(createBatch));
    }


    /**
     * Returns the first row whose remoteId column equals remoteId, or null when none matches.
     */
    public static Object findWithRemoteId(Dao dao, Integer remoteId) {

        try {
            QueryBuilder query = dao.queryBuilder();
            query.where().eq("remoteId", remoteId);
            return query.queryForFirst();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }
    }


    /**
     * A null syncUUID returns null without querying; otherwise the result is the first matching
     * row, or null when the result is empty.
     */
    public static Object findWithSyncUUID(Dao dao, String syncUUID) {
        if (syncUUID == null) {
            return null;
        }

        try {
            QueryBuilder<Object, ?> queryBuilder = dao.queryBuilder();
            Where<Object, ?> where = queryBuilder.where();
            PreparedQuery<?> preparedQuery = where.eq("syncUUID", syncUUID).prepare();
            List<?> list = dao.query(preparedQuery);
            if (list == null || list.size() == 0) {
                return null;
            }

            return list.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }
    }


    /**
     * Same as findWithSyncUUID but on the uuid column and without the null guard, so UUID goes
     * straight into the query.
     */
    public static Object findWithUUID(Dao dao, String UUID) {
        try {
            QueryBuilder<Object, ?> queryBuilder = dao.queryBuilder();
            Where<Object, ?> where = queryBuilder.where();
            PreparedQuery<?> preparedQuery = where.eq("uuid", UUID).prepare();
            List<?> list = dao.query(preparedQuery);
            if (list == null || list.size() == 0) {
                return null;
            }
            return list.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Newest remoteUpdatedAt across the whole table, because the null field name skips the filter
     * in the String overload.
     */
    public static Date lastModifiedDate(Dao dao) {
        return lastModifiedDate(dao, null, null);
    }


    /**
     * Sorting remoteUpdatedAt in descending order and taking the first row yields the latest
     * update: for rows updated at times 5 and 9 it returns 9, and with no rows it returns null.
     * The filter is added only for a non-empty fieldName; the Boolean and String overloads repeat
     * this logic for other value types.
     */
    public static Date lastModifiedDateInteger(Dao dao, String fieldName, Integer fieldValue) {
        try {
            QueryBuilder query = dao.queryBuilder();

            query.orderBy("remoteUpdatedAt", false);
            if (fieldName != null && fieldName.length() > 0) {
                query.where().eq(fieldName, fieldValue);
            }

            Object forms = query.queryForFirst();
            if (forms != null) {
                // The cast throws ClassCastException if the Dao's entity does not implement
                // SyncEntity.
                return ((SyncEntity) forms).getRemoteUpdatedAt();
            }
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }

        return null;
    }


    public static Date lastModifiedDateBoolean(Dao dao, String fieldName, Boolean fieldValue) {
        try {
            QueryBuilder query = dao.queryBuilder();

            query.orderBy("remoteUpdatedAt", false);
            if (fieldName != null && fieldName.length() > 0) {
                query.where().eq(fieldName, fieldValue);
            }

            Object forms = query.queryForFirst();
            if (forms != null) {
                return ((SyncEntity) forms).getRemoteUpdatedAt();
            }
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }

        return null;
    }


    public static Date lastModifiedDate(Dao dao, String fieldName, String fieldValue) {
        try {
            QueryBuilder query = dao.queryBuilder();

            query.orderBy("remoteUpdatedAt", false);
            if (fieldName != null && fieldName.length() > 0) {
                query.where().eq(fieldName, fieldValue);
            }

            Object forms = query.queryForFirst();
            if (forms != null) {
                return ((SyncEntity) forms).getRemoteUpdatedAt();
            }
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }

        return null;
    }


    /**
     * A null or empty fieldValue selects rows where the column IS NULL instead of comparing
     * against it; for example, fieldName "projectId" with "" finds the newest row whose projectId
     * is null.
     */
    public static Date lastModifiedDateWithNulls(Dao dao, String fieldName, String fieldValue) {
        try {
            QueryBuilder query = dao.queryBuilder();

            query.orderBy("remoteUpdatedAt", false);
            if (fieldName != null && fieldName.length() > 0) {

                if (fieldValue != null && fieldValue.length() > 0) {
                    query.where().eq(fieldName, fieldValue);
                } else {
                    query.where().isNull(fieldName);
                }
            }

            Object forms = query.queryForFirst();
            if (forms != null) {
                return ((SyncEntity) forms).getRemoteUpdatedAt();
            }
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e);
        }

        return null;
    }


    /**
     * Deletes each element inside one callBatchTasks call, with the same stop, report and rethrow
     * handling as createWithBatch.
     */
    public static void removeWithBatch(final Dao dao, final ArrayList removeBatch) {
        try {
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    for (Object elem : removeBatch) {
                        dao.delete(elem);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }


    /**
     * Updates each element inside one callBatchTasks call with the same error handling, and
     * accepts any List, unlike removeWithBatch, which takes an ArrayList.
     */
    public static void updateWithBatch(final Dao dao, final List updateBatch) {
        try {
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws SQLException {
                    for (Object elem : updateBatch) {
                        dao.update(elem);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

}
