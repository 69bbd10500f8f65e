/*
 * Looks up form sections of a form: singly by remote id, or as lists of non-removed sections in
 * flattened hierarchy order, with optional paging. SQLException is printed, reported and rethrown
 * as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.FormSection;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class FormSectionLocalRepository extends SolnevikLocalRepository<Integer, FormSection> {
    public static final String LOG_TAG = "LocalRepoFormSection";

    public FormSectionLocalRepository() {
        super(0);
    }

    /**
     * Matches remote id within the given form only and returns the first match or null.
     */
    public FormSection fetchByRemoteIdAndFormId(Integer id, Integer formId){
        QueryBuilder<FormSection, Integer> queryBuilder = dao.queryBuilder();
        Where <FormSection, Integer> where = queryBuilder.where();
        try {
            where.and(
                    where.eq("remoteId", id),
                    where.eq("form_id", formId)
            );
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    public List<FormSection> fetchSectionBy(Integer formId){
        QueryBuilder<FormSection, Integer> queryBuilder = dao.queryBuilder();
        Where <FormSection, Integer> where = queryBuilder.where();
        try {
            // parameters counts the two clauses, so and(parameters) ANDs form_id and removed into
            // one condition.
            int parameters = 0;
            where.eq("form_id", formId);
            parameters++;
            where.eq("removed", false);
            parameters++;
            where.and(parameters);
            queryBuilder.orderBy("hierarchyFlatPosition", true);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * The limit always applies, but the offset only applies for page >= 0. Page 3 with
     * itemsPerPage 10 returns rows 31 to 40, while a negative page returns the first itemsPerPage
     * rows.
     */
    public List<FormSection> fetchSectionBy(Integer formId, int page, int itemsPerPage){
        QueryBuilder<FormSection, Integer> queryBuilder = dao.queryBuilder();
        Where <FormSection, Integer> where = queryBuilder.where();
        try {
            int parameters = 0;
            where.eq("form_id", formId);
            parameters++;
            where.eq("removed", false);
            parameters++;
            where.and(parameters);
            queryBuilder.orderBy("hierarchyFlatPosition", true);
            queryBuilder.limit((long) itemsPerPage);
            if (page >= 0){
                queryBuilder.offset(page * ((long) itemsPerPage));
            }
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {}

    /**
     * The int argument is ignored; the result is the same as with the no-argument constructor.
     */
    public FormSectionLocalRepository(int i) {
        super(0);
    }
}
