/*
 * Stores and lists FieldValuePart rows, which tie parts to a field value, through the inherited
 * ORMLite dao. createOrUpdate chooses insert or update by whether the id is null, and
 * fetchAllPartsInFieldValue reads every link of one field value.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.FieldValuePart;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * Repository to manage all logic relations between Part and FieldValue.
 */
public class FieldValuePartLocalRepository extends SolnevikLocalRepository<Integer, FieldValuePart> {

    public FieldValuePartLocalRepository() {
        super(0);
    }

    public FieldValuePartLocalRepository(int unused) {
        super(0);
    }

    @Override
    public void getDatabaseInfo() {

    }

    /**
     * A null id means the row was never stored, so it is created; otherwise the existing row is
     * updated, and nothing is returned either way.
     */
    public void createOrUpdate(FieldValuePart fieldValuePart) {
        if (fieldValuePart.getId() == null) {
            create(fieldValuePart);
        } else {
            update(fieldValuePart);
        }
    }

    /**
     * Lists every part link for fieldValueId in no set order; an empty list means none exist. On a
     * SQL error it reports to BugMonitor and prints the trace, then still rethrows unchecked so
     * callers see the failure.
     */
    public List<FieldValuePart> fetchAllPartsInFieldValue(Integer fieldValueId) {
        try {
            final QueryBuilder<FieldValuePart, Integer> fieldValuePartQb = dao.queryBuilder();
            final Where<FieldValuePart, Integer> fieldValuePartWhere = fieldValuePartQb.where();

            fieldValuePartWhere.eq("fieldValue_id", fieldValueId);

            return fieldValuePartQb.query();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            e.printStackTrace();
            throw  new UnexpectedRepositoryException(e, 0);
        }
    }
}
