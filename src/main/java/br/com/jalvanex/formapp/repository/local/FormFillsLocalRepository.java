/*
 * Manages form fills, each linked to a work and owning field values, attachments, parts and
 * services. Queries filter by work, removed flag, sync status and creation date, join works to
 * limit results to one form, and join field values for text search. The create and update
 * overrides stamp the sync UUID and local timestamps, so every save through them carries that
 * metadata. Removal is logical: the row stays, flagged and set to PENDING. The child repositories
 * held as fields are reused for the inserts in createWithChildren and for the search join.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FieldValuePart;
import br.com.jalvanex.formapp.entities.FieldValueService;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.SyncStatusEnum;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

public class FormFillsLocalRepository extends SolnevikLocalRepository<Integer, FormFill> {
    public static final String LOG_TAG = "LocalRepoFormFill";
    /**
     * Child repositories reused by createWithChildren and by the search in formFills; each is
     * built through its int constructor.
     */
    public final FieldValuesLocalRepository fieldValuesLocalRepository = new FieldValuesLocalRepository(0);
    public final AttachmentsLocalRepository attachmentsLocalRepository = new AttachmentsLocalRepository(0);
    public final FieldValuePartLocalRepository fieldValuePartLocalRepository = new FieldValuePartLocalRepository(0);
    public final FieldValueServiceLocalRepository fieldValueServiceLocalRepository = new FieldValueServiceLocalRepository(0);

    public FormFillsLocalRepository() {
        super(0);
    }

    public FormFill findFormFillModel(int id) {
        return findOne(id);
    }

    /**
     * Lists form fills whose removed column equals loadRemoved mapped to 1 or 0; a null
     * loadRemoved throws when unboxed. A form with a non-null, non-zero id adds a left join to
     * that form's works; otherwise fills of all forms are returned.
     */
    public ArrayList<FormFill> all(Form form, Boolean loadRemoved) {
        int removed = loadRemoved ? 1 : 0;
        QueryBuilder<FormFill, Integer> queryBuilderFormFill = dao.queryBuilder();
        QueryBuilder<Work, Integer> queryBuilderWorks;
        Where<FormFill, Integer> whereFormFill;

        try {
            whereFormFill = queryBuilderFormFill.where();
            if ((form != null) && (form.getId()) != null && (form.getId() != 0)) {
                WorksLocalRepository worksLocalRepository = new WorksLocalRepository(0);
                queryBuilderWorks = worksLocalRepository.dao.queryBuilder();
                queryBuilderWorks.where().eq("form_id", form.getId());
                queryBuilderFormFill.leftJoin(queryBuilderWorks);
            }
            whereFormFill
                    .eq("removed", removed)
                    .and(1);
            List<FormFill> forms = queryBuilderFormFill.query();
            if (forms == null) {
                return null;
            } else {
                return new ArrayList<>(forms);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts distinct non-removed fills of the work by preparing the builder as a COUNT query and
     * handing it to countOf.
     */
    public long countFormFillInWork(int workId) {
        try {
            QueryBuilder<FormFill, Integer> queryBuilderFormFill = dao.queryBuilder();
            Where<FormFill, Integer> whereFormFill = queryBuilderFormFill.where();
            whereFormFill.eq("removed", false)
                    .and().eq("work_id", workId);
            queryBuilderFormFill.distinct();
            queryBuilderFormFill.setCountOf(true);
            return dao.countOf(queryBuilderFormFill.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Counts fills matching whichever filters are given: syncStatus equal to status,
     * localCreatedAt at or before the date, and membership in the form through a left join to its
     * works. For example, a status and a date give numberOfArgs 2, and and(2) ANDs both clauses.
     * With no filter, setWhere(null) drops the empty Where so no clause is emitted.
     */
    public long countFormFillsAll(Form form, String status, Date localCreatedAt) {
        try {
            QueryBuilder<FormFill, Integer> queryBuilderFormFill = dao.queryBuilder();
            Where<FormFill, Integer> whereFormFill = queryBuilderFormFill.where();
            int numberOfArgs = 0;
            if (status != null) {
                whereFormFill.eq("syncStatus", status);
                numberOfArgs++;
            }
            if (localCreatedAt != null) {
                whereFormFill.le("localCreatedAt", localCreatedAt);
                numberOfArgs++;
            }
            if (form != null) {
                QueryBuilder<Work, Integer> queryBuilderWorks = new WorksLocalRepository(0).dao.queryBuilder();
                queryBuilderWorks.where().eq("form_id", form.getId());

                queryBuilderFormFill.leftJoin(queryBuilderWorks);
            }
            if (numberOfArgs > 0) {
                whereFormFill.and(numberOfArgs);
            } else {
                queryBuilderFormFill.setWhere(null);
            }
            return queryBuilderFormFill.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Creates the fill and then its children. Each non-null field value is pointed at the new
     * fill, and each of its attachments whose shouldSave is true is gathered. Attachments are
     * batch-inserted before the field values. Both pair lists must be non-null; each pair names
     * the field value that its part or service belongs to.
     */
    public void createWithChildren(FormFill formFill, ArrayList<Pair<String, FieldValuePart>> fieldValuePartList, ArrayList<Pair<String, FieldValueService>> fieldValueServiceList){
        // Runs first so the fill has its id, UUID and timestamps before any child references it.
        create(formFill);
        List<FieldValue> fieldValues = new ArrayList<>(formFill.getFieldValues());
        List<Attachment> attachments = new ArrayList<>();
        for (FieldValue fieldValue: fieldValues){
            if(fieldValue != null){
                fieldValue.setFormFill(formFill);

                List<Attachment> allAttachments = fieldValue.getAllAttachments();
                for (Attachment attachment: allAttachments){
                    if(attachment != null && attachment.shouldSave()){
                        attachments.add(attachment);
                    }
                }
            }
        }
        SyncHelper.createWithBatch(attachmentsLocalRepository.getDao(), attachments);
        SyncHelper.createWithBatch(fieldValuesLocalRepository.getDao(), fieldValues);
        // For each saved field value, every pair whose name equals the value's name gets its part
        // or service pointed at that value and saved. If several values share a name, the same
        // part is saved once per value and ends linked to the last one.
        if (fieldValuePartList.size() > 0 || fieldValueServiceList.size() > 0){
            // Reload so the created field values are available to link parts and services by name
            refresh(formFill);
            List<FieldValue> fieldValueList = new ArrayList<>(formFill.getFieldValues());
            for (FieldValue fieldValue: fieldValueList){
                if (fieldValuePartList.size() > 0){
                    for (Pair<String, FieldValuePart> pairList : fieldValuePartList){
                        if (pairList.getFirst().equals(fieldValue.getName())) {
                            pairList.getSecond().setFieldValue(fieldValue);
                            fieldValuePartLocalRepository.createOrUpdate(pairList.getSecond());
                        }
                    }
                }
                if (fieldValueServiceList.size() > 0){
                    for (Pair<String, FieldValueService> pairList : fieldValueServiceList){
                        if (pairList.getFirst().equals(fieldValue.getName())) {
                            pairList.getSecond().setFieldValue(fieldValue);
                            fieldValueServiceLocalRepository.createOrUpdate(pairList.getSecond());
                        }
                    }
                }
            }
        }
    }

    public FormFill findFormFillWithUuid(String uuid) {
        return (FormFill) SyncHelper.findWithSyncUUID(dao, uuid);
    }

    /**
     * Both the local id and the sync UUID must match; a row sharing only one of them is not
     * returned.
     */
    public FormFill findFormFillWithUuidAndLocalId(String uuid, int formfillId) {
        try {
            QueryBuilder<FormFill, Integer> queryBuilder = dao.queryBuilder();
            Where<FormFill, Integer> where = queryBuilder.where();
            where.and(
                    where.eq("id", formfillId),
                    where.eq("syncUUID", uuid)
            );
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Returns at most limit fills with the given status; a null status drops the Where, so the
     * first limit fills of any status are returned.
     */
    public List<FormFill> findWithSyncStatus(String status, long limit) {
        try {
            QueryBuilder<FormFill, Integer> queryBuilderFormFill = dao.queryBuilder();
            Where<FormFill, Integer> whereFormFill = queryBuilderFormFill.where();
            int numberOfArgs = 0;
            if (status != null) {
                whereFormFill.eq("syncStatus", status);
                numberOfArgs++;
            }
            if (numberOfArgs > 0) {
                whereFormFill.and(numberOfArgs);
            } else {
                queryBuilderFormFill.setWhere(null);
            }
            queryBuilderFormFill.limit(limit);
            return queryBuilderFormFill.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Applies the same optional filters as countFormFillsAll but returns the rows, comparing
     * syncStatus with the enum rather than a String. The result is copied into a new ArrayList.
     */
    public ArrayList<FormFill> formFills(Form form, SyncStatusEnum syncStatus, Date localCreatedAt) {
        try {
            QueryBuilder<FormFill, Integer> queryBuilderFormFill = dao.queryBuilder();
            Where<FormFill, Integer> whereFormFill = queryBuilderFormFill.where();
            int numberOfArgs = 0;
            if (syncStatus != null) {
                whereFormFill.eq("syncStatus", syncStatus);
                numberOfArgs++;
            }
            if (localCreatedAt != null) {
                whereFormFill.le("localCreatedAt", localCreatedAt);
                numberOfArgs++;
            }
            if (form != null) {
                QueryBuilder<Work, Integer> queryBuilderWorks = new WorksLocalRepository(0).dao.queryBuilder();
                queryBuilderWorks.where().eq("form_id", form.getId());

                queryBuilderFormFill.leftJoin(queryBuilderWorks);
            }
            if (numberOfArgs > 0) {
                whereFormFill.and(numberOfArgs);
            } else {
                queryBuilderFormFill.setWhere(null);
            }
            List<FormFill> forms = queryBuilderFormFill.query();
            return new ArrayList<FormFill>(forms);
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Pages through the work's non-removed fills, newest id first, optionally keeping only fills
     * with a field value containing q. With q, an inner join on field values matches LIKE "%q%";
     * because q is concatenated into the pattern, any % or _ in q acts as a wildcard. distinct
     * keeps a fill with several matching values from appearing more than once.
     */
    public ArrayList<FormFill> formFills(int workId, String q, int page, int perPage) {
        try {
            Dao<FieldValue, Integer> fieldValuesDao = fieldValuesLocalRepository.getDao();
            QueryBuilder<FormFill, Integer> queryBuilderFormFill = dao.queryBuilder();
            QueryBuilder<FieldValue, Integer> queryBuilderFieldValue = fieldValuesDao.queryBuilder();
            queryBuilderFormFill.where().eq("removed", false).and().eq("work_id", workId);
            if (q != null && q.length() > 0) {
                SelectArg selectArgs = new SelectArg();
                queryBuilderFieldValue.where().like("value", selectArgs);
                selectArgs.setValue("%" + q + "%");
                queryBuilderFormFill.join(queryBuilderFieldValue);
            }
            // Page 2 with perPage 20 gives limit 20 and offset 40; a negative page skips paging
            // and returns every match.
            if (page >= 0) {
                queryBuilderFormFill.limit((long) perPage);
                queryBuilderFormFill.offset(page * ((long) perPage));
            }
            queryBuilderFormFill.distinct();
            queryBuilderFormFill.orderBy("id", false);
            List<FormFill> forms = queryBuilderFormFill.query();
            if (forms == null) {
                return null;
            } else {
                return new ArrayList<>(forms);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Soft delete: the row is kept with removed set and its sync status reset to PENDING; the
     * update override also refreshes localUpdatedAt.
     */
    public void logicRemove(FormFill formFill) {
        formFill.setRemoved(true);
        formFill.setSyncStatus(SyncStatusEnum.PENDING);
        update(formFill);
    }

    public Date mostRecentUpdateAt() {
        return SyncHelper.lastModifiedDate(dao, null, null);
    }

    /**
     * Counts the work's non-removed fills that reference the resource; any count above zero gives
     * true.
     */
    public boolean resourceAlreadyUserInSomeFormFillsFromWork(int workId, int resourceId) {
        StatementBuilder stmtBuilder = dao.queryBuilder();
        long rowCount;
        try {
            rowCount = stmtBuilder.where()
                    .eq("work_id", workId).and()
                    .eq("resource_id", resourceId).and()
                    .eq("removed", false)
                    .countOf();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }

        return rowCount > 0L;
    }

    /**
     * Gathers every RUNNING fill when rollbackRunning is set and every DRAFT fill when
     * rollbackDraft is set, across all forms and dates. Each is reset to PENDING and all are saved
     * in one batch update. With both flags false, or nothing found, nothing is written.
     */
    public void rollbackStatusRunningToPending(boolean rollbackRunning, boolean rollbackDraft) {
        ArrayList<FormFill> all = new ArrayList<>();
        if(rollbackRunning) {
            all.addAll(formFills(null, SyncStatusEnum.RUNNING, null));
        }
        if(rollbackDraft){
            all.addAll(formFills(null, SyncStatusEnum.DRAFT, null));
        }
        if (all.size() > 0) {
            for (FormFill formFill : all) {
                formFill.setSyncStatus(SyncStatusEnum.PENDING);
            }
            SyncHelper.updateWithBatch(getDao(), all);
        }
    }

    /**
     * Writes only the syncStatus column of the row with the entity's id; other changed fields and
     * localUpdatedAt are not saved. SQLException is passed to the caller.
     */
    public void updateSyncStatus(FormFill updated) throws SQLException {
        UpdateBuilder<FormFill, Integer> updateBuilder = dao.updateBuilder();
        updateBuilder.where().eq("id", updated.getId());

        updateBuilder.updateColumnValue("syncStatus", updated.getSyncStatus());

        updateBuilder.update();
    }

    /**
     * Each create forces removed to false and refreshes localUpdatedAt. A sync UUID and
     * localCreatedAt are generated only when missing, so values the caller already set are kept.
     */
    @Override
    public FormFill create(FormFill entity) {
        entity.setRemoved(false);
        if (entity.getSyncUUID() == null) {
            entity.setSyncUUID(UUID.randomUUID().toString());
        }
        if (entity.getLocalCreatedAt() == null) {
            entity.setLocalCreatedAt(Calendar.getInstance().getTime());
        }
        entity.setLocalUpdatedAt(new Date());
        return super.create(entity);
    }

    /**
     * Each update through this repository refreshes localUpdatedAt first.
     */
    @Override
    public void update(FormFill entity) {
        entity.setLocalUpdatedAt(new Date());
        super.update(entity);
    }

    @Override
    public void getDatabaseInfo() {}

}
