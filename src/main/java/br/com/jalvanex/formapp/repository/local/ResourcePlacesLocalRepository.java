/*
 * Reads and writes ResourcePlace rows in the local ORMLite database through the dao inherited from
 * SolnevikLocalRepository. Most queries share one shape: they turn the requested
 * ResourcePlaceTypeEnum values into their names for an IN filter, optionally narrow parent_id to
 * the ids of a subtree collected by getHierarchyParentsIds, keep ACTIVE rows, optionally match a
 * search term against nine text columns, and then page with offset and limit. Sync support finds
 * rows by remote id, UUID or syncStatus and resets RUNNING rows to PENDING, and create fills in a
 * missing sync UUID and local creation date. getAllFromAccount, getAllFromAccountByPage,
 * searchByNameOrPlace and getListFromAccount report SQL errors to BugMonitor and return an empty
 * list, while most other queries here wrap them in UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum;
import br.com.solnevik.app.enums.StatusEntityEnum;
import br.com.solnevik.app.enums.SyncStatusEnum;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResourcePlacesLocalRepository extends SolnevikLocalRepository<Integer, ResourcePlace> {

    public final String LOG_TAG = "LocalRepoResourcePlace";

    /**
     * Default page size for the methods that take no size of their own:
     * fetchPlaceOrResourceWithoutParentAdded, getAll, searchByNameOrPlace and
     * findAllWorkOrderByName.
     */
    public final long pageSize = 15;

    public ResourcePlacesLocalRepository() {
        super(0);
    }

    /**
     * Counts ResourcePlace rows whose syncStatus equals the given text; a null syncStatus adds no
     * WHERE clause, so every row is counted.
     */
    public long countWorksWithSyncStatus(String syncStatus) {
        long countOf = 0;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = this.dao.queryBuilder();

            final Where<ResourcePlace, Integer> where = syncStatus != null ? queryBuilder.where() : null;

            if (syncStatus != null) {
                where.eq("syncStatus", syncStatus);
            }

            countOf = queryBuilder.countOf();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
        return countOf;
    }

    /**
     * Returns up to pageSize (15) PLACE or RESOURCE rows whose remoteParentId is set but whose
     * local parent_id is null; the query has no ordering, so it does not fix which 15 come back.
     */
    public List<ResourcePlace> fetchPlaceOrResourceWithoutParentAdded() {
        List<ResourcePlace> result = null;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = this.dao.queryBuilder();

            // The three conditions below are pushed one by one, and where.and(3) then ANDs the
            // last three clauses on ORMLite's clause stack into one.
            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            where.in("resourcePlaceType", new ArrayList<>() {{
                add(ResourcePlaceTypeEnum.PLACE.name());
                add(ResourcePlaceTypeEnum.RESOURCE.name());
            }});
            where.isNotNull("remoteParentId");
            where.isNull("parent_id");
            where.and(3);

            queryBuilder.limit(pageSize);

            result = queryBuilder.query();

        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
        return result;
    }

    /**
     * Finds the row by its remote id through SyncHelper; the result may be null.
     */
    @Nullable
    public ResourcePlace findWithRemoteId(Integer remoteId) {
        return (ResourcePlace) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    public ResourcePlace findByUuid(String uuid) {
        return (ResourcePlace) SyncHelper.findWithSyncUUID(dao, uuid);
    }

    /**
     * Has no body in this repository.
     */
    @Override
    public void getDatabaseInfo() {
    }

    /**
     * Pages through ACTIVE rows of the given types ordered by hierarchyName; page 2 with pageSize
     * 15 skips 30 rows and returns rows 31 to 45. searchHierarchy limits parent_id to that node
     * and all its descendants, accountId limits account_id, and non-blank terms must appear in at
     * least one of nine text columns. resourcePlaceTypeEnumList is iterated, so it must not be
     * null.
     */
    public List<ResourcePlace> getAllFromAccount(int page, int pageSize, List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList,
                                                 ResourcePlace searchHierarchy, Integer accountId, String terms) {
        List<ResourcePlace> resourcePlaceList = null;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.prepare();
            // Casting page to long makes the product long arithmetic, so large page sizes such as
            // Integer.MAX_VALUE from findAllContaingStringItems do not overflow int.
            queryBuilder.offset((long) page * pageSize);
            queryBuilder.limit((long) pageSize);
            queryBuilder.orderBy("hierarchyName", true);

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            List<String> resourcePlaceTypeNames = new ArrayList<>();
            for (ResourcePlaceTypeEnum rpte : resourcePlaceTypeEnumList) {
                resourcePlaceTypeNames.add(rpte.name());
            }
            where.in("resourcePlaceType", resourcePlaceTypeNames);

            if (searchHierarchy != null) {
                final List<Integer> hierarchyIds = new ArrayList<>();
                getHierarchyParentsIds(searchHierarchy, hierarchyIds);
                where.and().in("parent_id", hierarchyIds);
            }

            where.and().eq("status", StatusEntityEnum.ACTIVE);

            if (accountId != null) {
                where.and().eq("account_id", accountId);
            }

            // isBlank skips whitespace-only terms. Each LIKE wraps terms in % so it matches
            // anywhere in the column, and SelectArg binds the text as a parameter. where.or folds
            // the nine LIKE clauses into one, and where.and(2) then ANDs that OR with the
            // conditions built before it.
            if (terms != null && !terms.isBlank()) {
                where.or(
                        where.like("hierarchyName", new SelectArg("%" + terms + "%")),
                        where.like("hierarchyAddress", new SelectArg("%" + terms + "%")),
                        where.like("details", new SelectArg("%" + terms + "%")),
                        where.like("companyName", new SelectArg("%" + terms + "%")),
                        where.like("documentNumber", new SelectArg("%" + terms + "%")),
                        where.like("email", new SelectArg("%" + terms + "%")),
                        where.like("brand", new SelectArg("%" + terms + "%")),
                        where.like("model", new SelectArg("%" + terms + "%")),
                        where.like("serialNumber", new SelectArg("%" + terms + "%"))
                );
                where.and(2);
            }

            resourcePlaceList = queryBuilder.query();

        } catch (SQLException e) {
            // The error is reported but not rethrown; the caller gets the empty list built below.
            BugMonitor.reportError(e);
        }
        return (resourcePlaceList != null ? resourcePlaceList : new ArrayList<>());
    }

    /**
     * Applies the same filters as getAllFromAccount, without an account argument. It is joined
     * with accounts so only rows whose account is ACTIVE remain, and it orders by account_id and
     * then hierarchyName so each account's rows stay together.
     */
    public List<ResourcePlace> getAllFromAccountByPage(int page, int pageSize, List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList,
                                                       String terms, ResourcePlace searchHierarchy) {
        List<ResourcePlace> resourcePlaceList = null;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.prepare();
            queryBuilder.offset((long) page * pageSize);
            queryBuilder.limit((long) pageSize);
            queryBuilder.orderBy("account_id", true);
            queryBuilder.orderBy("hierarchyName", true);

            // A new AccountsLocalRepository supplies the Account query builder for the join; its
            // status condition applies to the accounts side.
            QueryBuilder<Account, Integer> queryBuilderAccounts = new AccountsLocalRepository(0).dao.queryBuilder();
            Where<Account, Integer> whereAccounts = queryBuilderAccounts.where();
            whereAccounts.eq("status", StatusEntityEnum.ACTIVE);
            queryBuilder.join(queryBuilderAccounts);

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            List<String> resourcePlaceTypeNames = new ArrayList<>();
            for (ResourcePlaceTypeEnum rpte : resourcePlaceTypeEnumList) {
                resourcePlaceTypeNames.add(rpte.name());
            }
            where.in("resourcePlaceType", resourcePlaceTypeNames);

            if (searchHierarchy != null) {
                final List<Integer> hierarchyIds = new ArrayList<>();
                getHierarchyParentsIds(searchHierarchy, hierarchyIds);
                where.and().in("parent_id", hierarchyIds);
            }

            where.and().eq("status", StatusEntityEnum.ACTIVE.name());

            if (terms != null && !terms.isBlank()) {
                where.or(
                        where.like("hierarchyName", new SelectArg("%" + terms + "%")),
                        where.like("hierarchyAddress", new SelectArg("%" + terms + "%")),
                        where.like("details", new SelectArg("%" + terms + "%")),
                        where.like("companyName", new SelectArg("%" + terms + "%")),
                        where.like("documentNumber", new SelectArg("%" + terms + "%")),
                        where.like("email", new SelectArg("%" + terms + "%")),
                        where.like("brand", new SelectArg("%" + terms + "%")),
                        where.like("model", new SelectArg("%" + terms + "%")),
                        where.like("serialNumber", new SelectArg("%" + terms + "%"))
                );
                where.and(2);
            }
            resourcePlaceList = queryBuilder.query();

        } catch (SQLException e) {
            BugMonitor.reportError(e);
        }
        return (resourcePlaceList != null ? resourcePlaceList : new ArrayList<>());
    }


    /**
     * Appends the id of resourcePlace and then, depth first, the ids of all its descendants. For
     * A(1) with children B(2) and C(3), where B has child D(4), the list becomes 1, 2, 4, 3.
     * Callers use the result as the allowed parent_id values, so a search covers the whole
     * subtree. The list is appended to, not cleared.
     */
    public final void getHierarchyParentsIds(ResourcePlace resourcePlace, List<Integer> hierarchyIds) {
        hierarchyIds.add(resourcePlace.getId());
        for (ResourcePlace rp : resourcePlace.getChildren()) {
            getHierarchyParentsIds(rp, hierarchyIds);
        }
    }

    /**
     * Returns rows with the given syncStatus (every row when it is null), ordered by ascending
     * hierarchyLevel and cut to limit when one is given. n counts the clauses added, so where.and
     * runs only when at least one exists.
     */
    public List<ResourcePlace> findWithSyncStatus(String syncStatus, @Nullable Integer limit) {
        List<ResourcePlace> resourcePlaceList = null;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = this.dao.queryBuilder();

            final Where<ResourcePlace, Integer> where = syncStatus != null ? queryBuilder.where() : null;

            int n = 0;
            if (syncStatus != null) {
                where.eq("syncStatus", syncStatus);
                n++;
            }

            if (n > 0) {
                where.and(n);
            }

            if (limit != null) {
                queryBuilder.limit(limit.longValue());
            }

            queryBuilder.orderBy("hierarchyLevel", true);

            resourcePlaceList = queryBuilder.query();

        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
        return resourcePlaceList;
    }

    /**
     * Writes only the syncStatus column of the row with resourcePlace's id and leaves its other
     * stored columns untouched.
     */
    public void updateSyncStatus(final ResourcePlace resourcePlace) {
        try {
            final UpdateBuilder<ResourcePlace, Integer> updateBuilder = dao.updateBuilder();
            final Where<ResourcePlace, Integer> where = updateBuilder.where();
            where.eq("id", resourcePlace.getId());

            updateBuilder.updateColumnValue("syncStatus", resourcePlace.getSyncStatus());
            updateBuilder.update();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Sets every RUNNING row back to PENDING in one batch update through SyncHelper; nothing is
     * written when no row is RUNNING.
     */
    public void rollbackStatusRunningToPending() {
        List<ResourcePlace> resourcePlaces = findWithSyncStatus(SyncStatusEnum.RUNNING.name(), null);
        if (resourcePlaces != null && !resourcePlaces.isEmpty()) {
            for (ResourcePlace resourcePlace : resourcePlaces) {
                resourcePlace.setSyncStatus(SyncStatusEnum.PENDING);
            }
            SyncHelper.updateWithBatch(getDao(), resourcePlaces);
        }
    }

    /**
     * Before the inherited insert, gives the row a random UUID as syncUUID and the current time as
     * localCreatedAt when either is missing; values already set are kept.
     */
    @Override
    public ResourcePlace create(ResourcePlace resourcePlace) {
        if (resourcePlace.getSyncUUID() == null) {
            resourcePlace.setSyncUUID(UUID.randomUUID().toString());
        }
        if (resourcePlace.getLocalCreatedAt() == null) {
            resourcePlace.setLocalCreatedAt(new Date());
        }
        return super.create(resourcePlace);
    }

    /**
     * Lists with no account filter and no search terms, using the 15-row default page.
     */
    public List<ResourcePlace> getAll(int page, List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList,
                                      ResourcePlace hierarchy) {
        return getAllFromAccount(page, (int) pageSize, resourcePlaceTypeEnumList, hierarchy, null, null);
    }

    /**
     * Runs the same search with no account restriction.
     */
    public List<ResourcePlace> searchByNameOrPlace(String termSearch, int page, List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList,
                                                   ResourcePlace hierarchyResourc) {
        return searchByNameOrPlace(termSearch, page, resourcePlaceTypeEnumList, hierarchyResourc, null);
    }

    /**
     * Searches ACTIVE rows of the given types whose text columns contain termSearch and returns
     * one page of pageSize (15) rows ordered by hierarchyName, so page 1 skips 15 rows. Unlike
     * getAllFromAccount, the term clause is always added.
     */
    public List<ResourcePlace> searchByNameOrPlace(String termSearch, int page, List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList,
                                                   ResourcePlace hierarchyResource, Account account) {
        List<ResourcePlace> resourcePlaceList = null;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.prepare();
            // pageSize is a long, so page * pageSize is computed in long.
            queryBuilder.offset(page * pageSize);
            queryBuilder.limit(pageSize);
            queryBuilder.orderBy("hierarchyName", true);

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            List<String> resourcePlaceTypeNames = new ArrayList<>();
            for (ResourcePlaceTypeEnum rpte : resourcePlaceTypeEnumList) {
                resourcePlaceTypeNames.add(rpte.name());
            }
            where.in("resourcePlaceType", resourcePlaceTypeNames);

            if (hierarchyResource != null) {
                final List<Integer> hierarchyIds = new ArrayList<>();
                getHierarchyParentsIds(hierarchyResource, hierarchyIds);
                where.and().in("parent_id", hierarchyIds);
            }

            Where<ResourcePlace, Integer> statementWhere = where.or(
                    where.like("hierarchyName", new SelectArg("%" + termSearch + "%")),
                    where.like("hierarchyAddress", new SelectArg("%" + termSearch + "%")),
                    where.like("details", new SelectArg("%" + termSearch + "%")),
                    where.like("companyName", new SelectArg("%" + termSearch + "%")),
                    where.like("documentNumber", new SelectArg("%" + termSearch + "%")),
                    where.like("email", new SelectArg("%" + termSearch + "%")),
                    where.like("brand", new SelectArg("%" + termSearch + "%")),
                    where.like("model", new SelectArg("%" + termSearch + "%")),
                    where.like("serialNumber", new SelectArg("%" + termSearch + "%"))
            );

            // The status condition and, when an account is given, the account_id condition are
            // ANDed with the term clause.
            if (account == null) {
                where.and(
                        statementWhere,
                        where.and().eq("status", StatusEntityEnum.ACTIVE.name())
                );
            } else {
                where.and(
                        statementWhere,
                        where.and().eq("status", StatusEntityEnum.ACTIVE.name()),
                        where.eq("account_id", account.getId())
                );
            }

            resourcePlaceList = queryBuilder.query();

        } catch (SQLException e) {
            BugMonitor.reportError(e);
        }
        return (resourcePlaceList != null ? resourcePlaceList : new ArrayList<>());
    }

    /**
     * Returns the first row with this syncUUID whose status and type match, or null when no row
     * does.
     */
    public ResourcePlace findByUuid(@NotNull String rpUuid, @NotNull StatusEntityEnum
            status, @NotNull List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList) {
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            List<String> resourcePlaceTypeNames = new ArrayList<>();
            for (ResourcePlaceTypeEnum rpte : resourcePlaceTypeEnumList) {
                resourcePlaceTypeNames.add(rpte.name());
            }
            where.in("resourcePlaceType", resourcePlaceTypeNames);

            where.and().eq("status", status.name());
            where.and().eq("syncUUID", rpUuid);

            List<ResourcePlace> resourcePlaceList = queryBuilder.query();

            if (resourcePlaceList == null || resourcePlaceList.size() == 0) return null;

            return resourcePlaceList.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Returns the first ACTIVE row with this syncUUID, or null; a null rpUuid returns null before
     * any query runs.
     */
    public ResourcePlace findByUuidStatusActive(String rpUuid) {
        try {
            if (rpUuid == null) return null;

            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            where.eq("status", StatusEntityEnum.ACTIVE.name());
            where.and().eq("syncUUID", rpUuid);

            List<ResourcePlace> resourcePlaceList = queryBuilder.query();

            if (resourcePlaceList == null || resourcePlaceList.size() == 0) return null;

            return resourcePlaceList.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Works like the three-argument findByUuid, but the row's parent_id must also be the id of
     * searchHierarchy or of one of its descendants, so only rows under searchHierarchy match.
     */
    public ResourcePlace findByUuid(@NotNull String rpUuid, @NotNull StatusEntityEnum
            status, @NotNull List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList, @NotNull ResourcePlace searchHierarchy) {
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            List<String> resourcePlaceTypeNames = new ArrayList<>();
            for (ResourcePlaceTypeEnum rpte : resourcePlaceTypeEnumList) {
                resourcePlaceTypeNames.add(rpte.name());
            }
            where.in("resourcePlaceType", resourcePlaceTypeNames);

            final List<Integer> hierarchyIds = new ArrayList<>();
            getHierarchyParentsIds(searchHierarchy, hierarchyIds);
            where.and().in("parent_id", hierarchyIds);

            where.and().eq("status", status.name());
            where.and().eq("syncUUID", rpUuid);

            List<ResourcePlace> resourcePlaceList = queryBuilder.query();

            if (resourcePlaceList == null || resourcePlaceList.size() == 0) return null;

            return resourcePlaceList.get(0);
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Works like getAllFromAccount with the paging arguments last, but terms are skipped only when
     * null or empty, so whitespace-only terms still filter.
     */
    public List<ResourcePlace> getListFromAccount(@NotNull List<ResourcePlaceTypeEnum> resourcePlaceTypeEnumList, @Nullable ResourcePlace searchHierarchy,
                                                  @Nullable Integer accountId, @Nullable String terms, int page, int pageSize) {
        List<ResourcePlace> resourcePlaceList = null;
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();

            final Where<ResourcePlace, Integer> where = queryBuilder.where();

            List<String> resourcePlaceTypeNames = new ArrayList<>();
            for (ResourcePlaceTypeEnum rpte : resourcePlaceTypeEnumList) {
                resourcePlaceTypeNames.add(rpte.name());
            }
            where.in("resourcePlaceType", resourcePlaceTypeNames);

            if (searchHierarchy != null) {
                final List<Integer> hierarchyIds = new ArrayList<>();
                getHierarchyParentsIds(searchHierarchy, hierarchyIds);
                where.and().in("parent_id", hierarchyIds);
            }

            Where<ResourcePlace, Integer> searchWhere = null;
            if (terms != null && !terms.isEmpty()) {
                searchWhere = where.or(
                        where.like("hierarchyName", new SelectArg("%" + terms + "%")),
                        where.like("hierarchyAddress", new SelectArg("%" + terms + "%")),
                        where.like("details", new SelectArg("%" + terms + "%")),
                        where.like("companyName", new SelectArg("%" + terms + "%")),
                        where.like("documentNumber", new SelectArg("%" + terms + "%")),
                        where.like("email", new SelectArg("%" + terms + "%")),
                        where.like("brand", new SelectArg("%" + terms + "%")),
                        where.like("model", new SelectArg("%" + terms + "%")),
                        where.like("serialNumber", new SelectArg("%" + terms + "%"))
                );
            }

            // Each branch builds the final AND from whichever of the term clause and the account
            // filter exist, together with ACTIVE status.
            if (accountId != null && searchWhere != null) {
                where.and(searchWhere, where.and().eq("status", StatusEntityEnum.ACTIVE.name()), where.eq("account_id", accountId));
            } else if (accountId == null && searchWhere != null) {
                where.and(searchWhere, where.and().eq("status", StatusEntityEnum.ACTIVE.name()));
            } else if (accountId != null && searchWhere == null) {
                where.and(where.and().eq("status", StatusEntityEnum.ACTIVE.name()), where.eq("account_id", accountId));
            }

            // Page 0 uses no offset; page 3 with pageSize 20 skips 60 rows.
            if (page > 0) {
                queryBuilder.offset((long) page * pageSize);
            }
            queryBuilder.limit((long) pageSize);
            queryBuilder.orderBy("hierarchyName", true);

            resourcePlaceList = queryBuilder.query();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
        }
        return (resourcePlaceList != null ? resourcePlaceList : new ArrayList<>());
    }

    /**
     * The equipment of the work's list: active RESOURCE rows under the work's place (every one when
     * the work has no place), ordered by hierarchyName, at most pageSize of them from the item
     * offset given (not a page index). Example: offset 15 returns rows 16 to 30.
     */
    public List<ResourcePlace> findAllWorkOrderByName(int workId, int offset) {
        try {
            QueryBuilder<ResourcePlace, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.offset((long) offset);
            queryBuilder.limit(pageSize);
            queryBuilder.orderBy("hierarchyName", true);
            final Where<ResourcePlace, Integer> where = queryBuilder.where();
            where.eq("resourcePlaceType", new SelectArg(ResourcePlaceTypeEnum.RESOURCE.name()));
            where.and().eq("status", new SelectArg(StatusEntityEnum.ACTIVE.name()));

            ResourcePlace workPlace = workPlace(workId);
            if (workPlace != null) {
                final List<Integer> hierarchyIds = new ArrayList<>();
                getHierarchyParentsIds(workPlace, hierarchyIds);
                // Each id is wrapped in a SelectArg so the IN list is bound as parameters.
                final List<SelectArg> parentIds = new ArrayList<>();
                for (Integer id : hierarchyIds) {
                    parentIds.add(new SelectArg(id));
                }
                where.and().in("parent_id", parentIds);
            }
            return queryBuilder.query();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Every one of the work's equipment (as findAllWorkOrderByName) whose text columns contain the
     * query, ordered by hierarchyName, with no page limit.
     */
    public List<ResourcePlace> findAllContaingStringItems(String query, int workId) {
        // Page 0 with Integer.MAX_VALUE as the page size gives offset 0 and no practical limit. A
        // null or blank query adds no text filter, and a work without a place adds no parent
        // filter.
        return getAllFromAccount(0, Integer.MAX_VALUE, Collections.singletonList(ResourcePlaceTypeEnum.RESOURCE),
                workPlace(workId), null, query);
    }

    /** The work's place, read again so that its children are loaded; null when it has none. */
    @Nullable
    private ResourcePlace workPlace(int workId) {
        ResourcePlace workPlace = new WorksLocalRepository().findOne(workId).getResourcePlace();
        return workPlace == null ? null : findOne(workPlace.getId());
    }

    /**
     * Follows getParent upward to a row with no parent and returns it; if C's parent is B and B's
     * parent is A, passing C gives A. A null place returns null.
     */
    @Nullable
    public final ResourcePlace fetchRootParent(@Nullable ResourcePlace place) {
        if (place == null || place.getParent() == null) return place;
        return fetchRootParent(place.getParent());
    }

    /**
     * Returns the same result as fetchRootParent.
     */
    public ResourcePlace getRootParent(ResourcePlace father) {
        return fetchRootParent(father);
    }

    /**
     * Walks up by remoteParentId, looking up each parent locally by remote id, until it reaches a
     * CUSTOMER row or a row with no remote parent, and returns that row. For example, remote id 30
     * (RESOURCE, parent 20) leads to 20 (PLACE, parent 10) and then to 10 (CUSTOMER), whose row is
     * returned. It returns null as soon as a remote id has no local row.
     */
    public ResourcePlace findCustomerFromPlace(@NotNull Integer remoteId) {
        ResourcePlace place = findWithRemoteId(remoteId);
        if (place == null) {
            return null;
        }
        if (place.getRemoteParentId() != null && place.getResourcePlaceType() != ResourcePlaceTypeEnum.CUSTOMER) {
            return findCustomerFromPlace(place.getRemoteParentId());
        }
        return place;
    }
}
