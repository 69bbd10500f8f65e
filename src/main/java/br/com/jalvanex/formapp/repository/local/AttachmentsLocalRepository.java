/*
 * Stores and queries local Attachment rows through the inherited ORMLite dao, keeping each row's
 * sync status. create fills a missing uuid and local timestamps, update always refreshes
 * localUpdatedAt, and createOrUpdate picks between them by whether the id is null. Status helpers
 * list or count rows by status, move RUNNING rows back to PENDING, and clear localPath on DONE
 * rows. Other queries find a row by id and uuid, list uuids stored more than once, and fetch
 * attachments linked to a field value through field_value_attachment, in full or one page at a
 * time, skipping removed ones.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.FieldValueAttachment;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.SyncStatusEnum;

import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Classe utilizado para fazer requests para banco de dados local referente
 * a entidade {@link Attachment}.
 * <p>
 * <p>Também declara métodos onde regras de negócio do banco de dados necessitam
 * de queries mais complexas.</p>
 */

public class AttachmentsLocalRepository extends SolnevikLocalRepository<Integer, Attachment> {

    public final static String LOG_TAG = "LocalRepoAttachment";

    public AttachmentsLocalRepository() {
        super(0);
    }

    public AttachmentsLocalRepository(int unused) {
        super(0);
    }

    /**
     * Writes only the syncStatus column of the row with the attachment's id, leaving
     * localUpdatedAt and every other column as they are, unlike update(); if no row has that id,
     * nothing changes and no error is raised.
     */
    public void updateSyncStatus(Attachment attachment) {
        try {
            UpdateBuilder<Attachment, Integer> updateBuilder = dao.updateBuilder();

            //set the criteria like you would a QueryBuilder
            updateBuilder.where().eq("id", attachment.getId());
            //update the value of your field(s)
            updateBuilder.updateColumnValue("syncStatus", attachment.getSyncStatus());
            updateBuilder.update();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Groups rows by uuid and keeps groups with more than one row, returning one attachment per
     * repeated uuid; which row of a group stands for it is up to the database. Rows with a null
     * uuid form a group whose COUNT(uuid) is 0, so they never appear, and an empty list means no
     * uuid repeats.
     */
    public ArrayList<Attachment> checkHasUuidRepeated() {
        try {
            QueryBuilder<Attachment, Integer> fieldQb = dao.queryBuilder();

            fieldQb.groupBy("uuid");
            fieldQb.having("COUNT(uuid) > 1");

            // The query result is copied into an ArrayList to match the declared return type.
            ArrayList<Attachment> statuses = new ArrayList<>(fieldQb.query());

            return statuses;
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Both the local id and the uuid must match, so an existing id with a different uuid gives
     * null.
     */
    public Attachment findAttachmentWithUuidAndLocalId(String uuid, int id) {
        try {
            QueryBuilder<Attachment, Integer> attQb = dao.queryBuilder();
            // insert select parameters
            Where<Attachment, Integer> where = attQb.where();
            where.and(where.eq("id", id), where.eq("uuid", uuid));

            Attachment att = attQb.queryForFirst();

            return att;
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {

    }

    public Attachment findWithRemoteId(Integer remoteId) {
        return (Attachment) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Lists attachments with the given status, or all attachments when syncStatus is null; limit
     * caps the count only when it is non-null.
     */
    public List<Attachment> findWithSyncStatus(String syncStatus, Integer limit) {
        try {
            final QueryBuilder<Attachment, Integer> qb = dao.queryBuilder();
            final Where<Attachment, Integer> where = qb.where();

            // whereCount tracks how many clauses were added, so and() is called only when there is
            // at least one.
            int whereCount = 0;

            if (syncStatus != null) {
                whereCount++;
                where.eq("syncStatus", syncStatus);
            }

            if (whereCount > 0) {
                where.and(whereCount);
            } else {
                // reset() drops the where() begun above, since ORMLite rejects a started where
                // that has no clause; it runs before the limit is set, so the limit is kept.
                qb.reset();
            }

            if (limit != null) {
                qb.limit(limit.longValue());
            }

            PreparedQuery<Attachment> preparedQuery = qb.prepare();
            List<Attachment> list = dao.query(preparedQuery);

            return list;
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Returns attachments linked to fieldValueId through field_value_attachment whose removed flag
     * is 0 or NULL. The conditions are raw SQL naming the attachments and field_value_attachment
     * tables, so they depend on those table names; a null fieldValueId is written as the text
     * null, which matches no row. SQL errors are reported to BugMonitor and an empty list comes
     * back instead of an exception.
     */
    public List<Attachment> fetchAttachmentsByFiledValueId(Integer fieldValueId) {
        QueryBuilder<Attachment, Integer> queryAttachment = dao.queryBuilder();
        Where<Attachment, Integer> whereAttachment = queryAttachment.where();
        FieldValueAttachmentLocalRepository attachmentLocalRep = new FieldValueAttachmentLocalRepository();
        QueryBuilder<FieldValueAttachment, Integer> queryAttachmentFieldValue = attachmentLocalRep.getDao().queryBuilder();
        try {
            queryAttachment.leftJoin(queryAttachmentFieldValue);
            whereAttachment.and(
                    whereAttachment.raw("field_value_attachment.fieldValue_id = " + fieldValueId),
                    whereAttachment.or(
                            whereAttachment.raw("attachments.removed = 0"),
                            whereAttachment.raw("attachments.removed is NULL")
                    )
            );
            return whereAttachment.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
        }
        return new ArrayList<>();
    }

    /**
     * Same filter as the one-argument form, but through an inner join and returning one page:
     * offset is the page size and page counts from 0. For page 2 and offset 20 the query skips 40
     * rows and returns up to the next 20; SQLite reads == as =, so the conditions match the other
     * form's.
     */
    public List<Attachment> fetchAttachmentsByFiledValueId(Integer fieldValueId, int page, int offset) {
        QueryBuilder<Attachment, Integer> queryAttachment = dao.queryBuilder();
        Where<Attachment, Integer> whereAttachment = queryAttachment.where();
        FieldValueAttachmentLocalRepository attachmentLocalRep = new FieldValueAttachmentLocalRepository();
        QueryBuilder<FieldValueAttachment, Integer> queryAttachmentFieldValue = attachmentLocalRep.getDao().queryBuilder();
        try {
            queryAttachment.join(queryAttachmentFieldValue);
            whereAttachment.and(
                    whereAttachment.raw("field_value_attachment.fieldValue_id == " + fieldValueId),
                    whereAttachment.or(
                            whereAttachment.raw("attachments.removed == 0"),
                            whereAttachment.raw("attachments.removed is NULL")
                    )
            );

            if(page > 0){
                // page is cast to long before the multiply, so the product is computed in long and
                // cannot overflow int; page 0 sets no offset.
                queryAttachment.offset((long) page * offset);
            }
            queryAttachment.limit((long) offset);

            return whereAttachment.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
        }
        return new ArrayList<>();
    }

    /**
     * Counts attachments with the given status, or every attachment when syncStatus is null, in
     * which case reset() discards the where() begun above so countOf runs with no clause.
     */
    public long countAttachments(String syncStatus) {
        try {
            final QueryBuilder<Attachment, Integer> qb = dao.queryBuilder();
            final Where<Attachment, Integer> where = qb.where();

            if (syncStatus != null) {
                where.eq("syncStatus", syncStatus);
            } else {
                qb.reset();
            }

            long count = qb.countOf();

            return count;
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    public void rollbackStatusRunningToPending() {
        // Statuses are matched by enum name, the string form findWithSyncStatus compares against;
        // no limit is passed, so every RUNNING row is fetched.
        List<Attachment> list = findWithSyncStatus(SyncStatusEnum.RUNNING.name(), null);
        if (list != null && list.size() > 0) {
            for (Attachment attachment: list) {
                // Only the loaded objects change here; the new PENDING status reaches the database
                // when the batch update below writes the whole list.
                attachment.setSyncStatus(SyncStatusEnum.PENDING);
            }

            SyncHelper.updateWithBatch(getDao(), list);
        }
    }

    /**
     * A null id means the attachment was never stored, so create is used and its result returned;
     * otherwise update runs and the argument itself is returned with its refreshed localUpdatedAt.
     */
    public Attachment createOrUpdate(Attachment attachment) {
        if (attachment.getId() == null) {
            return create(attachment);
        }

        update(attachment);
        return attachment;
    }

    @Override
    public Attachment create(Attachment attachment) {
        if (attachment.getUuid() == null) {
            attachment.setUuid(UUID.randomUUID().toString());
        }

        if (attachment.getLocalCreatedAt() == null) {
            attachment.setLocalCreatedAt(Calendar.getInstance().getTime());
        }

        if (attachment.getLocalUpdatedAt() == null) {
            attachment.setLocalUpdatedAt(Calendar.getInstance().getTime());
        }
        return super.create(attachment);
    }

    @Override
    public void update(Attachment attachment) {
        // atualiza valor de atualização
        attachment.setLocalUpdatedAt(Calendar.getInstance().getTime());
        super.update(attachment);
    }

    /**
     * Clean localPath column from attachments whose SyncStatus is DONE.
     *
     * @return true if any attachment was updated
     */
    public Boolean cleanLocalPathReference() {
        try {
            UpdateBuilder<Attachment, Integer> updateBuilder = dao.updateBuilder();

            //set the criteria like you would a QueryBuilder
            updateBuilder.where().eq("syncStatus", SyncStatusEnum.DONE.name());
            //update the value of your field(s)
            updateBuilder.updateColumnValue("localPath", null);
            // The count covers every DONE row the where matched, including rows whose localPath
            // was already null, so the result is true whenever any DONE attachment exists.
            int result = updateBuilder.update();

            return result > 0;
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }
}
