/*
 * Stores and lists FieldValueService rows, which tie services to a field value, through the
 * inherited ORMLite dao. createOrUpdate chooses insert or update by whether the id is null, and
 * fetchAllServicesInFieldValue reads every link of one field value.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.FieldValueService;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * Repository to manage all logic relations between Service and FieldValue.
 *
 */
public class FieldValueServiceLocalRepository extends SolnevikLocalRepository<Integer, FieldValueService> {

    public FieldValueServiceLocalRepository() {
        super(0);
    }

    public FieldValueServiceLocalRepository(int unused) {
        super(0);
    }

    @Override
    public void getDatabaseInfo() {

    }

    /**
     * A null id means the row was never stored, so it is created; otherwise the existing row is
     * updated, and nothing is returned either way.
     */
    public void createOrUpdate(FieldValueService fieldValueService) {
        if (fieldValueService.getId() == null) {
            create(fieldValueService);
        } else {
            update(fieldValueService);
        }
    }

    /**
     * Lists every service link for fieldValueId in no set order; an empty list means none exist.
     * On a SQL error it reports to BugMonitor and prints the trace before rethrowing unchecked.
     */
    public List<FieldValueService> fetchAllServicesInFieldValue(Integer fieldValueId) {
        try {
            // Despite the part-based variable names, this builder queries FieldValueService rows.
            final QueryBuilder<FieldValueService, Integer> fieldValuePartQb = dao.queryBuilder();
            final Where<FieldValueService, Integer> fieldValuePartWhere = fieldValuePartQb.where();

            fieldValuePartWhere.eq("fieldValue_id", fieldValueId);

            return fieldValuePartQb.query();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            e.printStackTrace();
            throw  new UnexpectedRepositoryException(e, 0);
        }
    }
}
