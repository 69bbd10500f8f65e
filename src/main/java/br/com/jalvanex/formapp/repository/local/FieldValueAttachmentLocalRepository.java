/*
 * Looks up the rows that link field values to attachments, by attachment or by field value,
 * through the inherited ORMLite dao; SQLExceptions are rethrown as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.FieldValueAttachment;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Repository to manage the FieldValue-Attachment relation
 */
public class FieldValueAttachmentLocalRepository extends SolnevikLocalRepository<Integer, FieldValueAttachment> {

    public FieldValueAttachmentLocalRepository() {
        super(0);
    }

    public FieldValueAttachmentLocalRepository(int unused) {
        super(0);
    }

    @Override
    public void getDatabaseInfo() {

    }

    /**
     * Returns the first link row for the attachment, or null if there is none; with several links
     * and no order set, the database decides which comes first. A null id is rejected with
     * IllegalArgumentException before any query runs.
     */
    public FieldValueAttachment findByAttachment(Integer attachmentId) {
        if (attachmentId == null) {
            throw new IllegalArgumentException("Attachment id cannot be null");
        }
        try {
            final QueryBuilder<FieldValueAttachment, Integer> qb = dao.queryBuilder();
            final Where<FieldValueAttachment, Integer> where = qb.where();

            where.eq("attachment_id", attachmentId);

            return qb.queryForFirst();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Lists every link of a field value sorted by attachment id ascending, so the order is
     * repeatable between calls; an empty list means the field value has no attachments.
     */
    public List<FieldValueAttachment> findByFieldValue(@NotNull Integer fieldValueId) {
        try {
            QueryBuilder<FieldValueAttachment, Integer> qb = dao.queryBuilder();

            qb.where().eq("fieldValue_id", fieldValueId);
            qb.orderBy("attachment_id", true);

            return qb.query();
        } catch (SQLException e) {
            throw new UnexpectedRepositoryException(e, 0);
        }
    }
}
