/*
 * Stores form fields with their options and looks fields up by name, remote id or section. Several
 * lookups join to form sections through one shared FormSectionLocalRepository, which limits
 * results to a single form. Saving decides between create and update by a null id.
 * createOrUpdateWithChildren saves the field before its options so each option can point at it.
 * Queries wrap SQLException the same way: print it, report it to BugMonitor and rethrow it as
 * UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FormSection;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class FieldsLocalRepository extends SolnevikLocalRepository<Integer, Field>{
    public static final String LOG_TAG = "LocalRepoFields";

    /**
     * Supplies the form section DAO for the joins below; it is built once per repository and
     * reused by each query.
     */
    public final FormSectionLocalRepository formSectionLocalRepository = new FormSectionLocalRepository(0);

    public FieldsLocalRepository() {
        super(0);
    }

    /**
     * Returns true when at least one field flagged cannotRepeat has a name equal to value and
     * sits, through the left join, in a section whose form_id equals formFillId. The text is bound
     * through a SelectArg, so it reaches the database as a query argument.
     */
    public boolean checkFieldValueCannotRepeatInWork(String value, int formFillId){
        QueryBuilder<Field, Integer> queryBuilderField;
        try {
            queryBuilderField = getDao().queryBuilder();
            Where <Field, Integer> whereFields = queryBuilderField.where();
            QueryBuilder<FormSection, Integer> queryBuilderFormSection = formSectionLocalRepository.getDao().queryBuilder();
            Where <FormSection, Integer> whereFormSection = queryBuilderFormSection.where();

            SelectArg selectArgs = new SelectArg();
            whereFields.and(
                    whereFields.eq("cannotRepeat", true),
                    whereFields.eq("name", selectArgs)
            );
            selectArgs.setValue(value);
            whereFormSection.eq("form_id",formFillId);
            queryBuilderField.leftJoin(queryBuilderFormSection);
            List<Field> list = queryBuilderField.query();
            return list.size() >= 1;
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * For a new field (null id) the object returned by create is passed back; for an existing one
     * the same instance is returned after update.
     */
    public final Field createOrUpdate(Field entity) throws SQLException {
        if(entity.getId() == null){
            return create(entity);
        }else{
            update(entity);
        }
        return entity;
    }

    /**
     * The field is saved first so each option can be given it as parent before
     * OptionsLocalRepository saves the option. getFieldOptions must not return null, or the loop
     * throws.
     */
    public void createOrUpdateWithChildren(Field entity) {
        OptionsLocalRepository optionsLocalRepository = new OptionsLocalRepository(0);
        try {
            createOrUpdate(entity);
            for (FieldOption fieldOption : entity.getFieldOptions()){
                fieldOption.setField(entity);
                optionsLocalRepository.createOrUpdate(fieldOption);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Matches remote id and section together, so the same remote id in another section is not
     * returned; gives the first matching row or null.
     */
    public Field fetchByRemoteId(Integer id, Integer formSectionId){
        QueryBuilder<Field, Integer> queryBuilder = dao.queryBuilder();
        Where <Field, Integer> where = queryBuilder.where();
        try {
            where.and(
                    where.eq("remoteId", id),
                    where.eq("formSection_id", formSectionId)
            );
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Finds a field by name among the sections of the given form. With no ORDER BY, which row
     * comes first when several match is up to the database; returns null when none match.
     */
    public Field fetchFieldFromFieldValueName(String name, int formId){
        QueryBuilder<Field, Integer> queryBuilderField;
        QueryBuilder<FormSection, Integer> queryBuilderFormSection;
        try {
            queryBuilderField = getDao().queryBuilder();
            Where <Field, Integer> whereFields = queryBuilderField.where();
            queryBuilderFormSection = formSectionLocalRepository.getDao().queryBuilder();
            Where <FormSection, Integer> whereFormSection = queryBuilderFormSection.where();
            SelectArg selectArgs = new SelectArg();
            whereFields.eq("name", selectArgs);
            selectArgs.setValue(name);
            whereFormSection.eq("form_id",formId);
            queryBuilderField.leftJoin(queryBuilderFormSection);
            List<Field> list = queryBuilderField.query();
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Returns the section's non-removed fields in ascending position order.
     */
    public List<Field> fetchFieldFromFormSection(Integer sectionId){
        QueryBuilder<Field, Integer> queryBuilder = dao.queryBuilder();
        Where <Field, Integer> where = queryBuilder.where();
        try {
            where.and(
                    where.eq("removed", false),
                    where.eq("formSection_id", sectionId)
            );
            queryBuilder.orderBy("position",true);
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Lists non-removed fields in the form's non-removed sections, ordered by section
     * hierarchyFlatPosition and then by field position. For example, a section at flat position 1
     * with fields at positions 2 and 1 yields field 1 and then field 2, both before any field of
     * the section at flat position 2.
     */
    public List<Field> fieldsOnFormFillSortedByPositionOnForm(Integer formId) {
        QueryBuilder<Field, Integer> queryBuilderField = dao.queryBuilder();
        Where <Field, Integer> whereFields = queryBuilderField.where();
        QueryBuilder<FormSection, Integer> queryBuilderFormSection = formSectionLocalRepository.getDao().queryBuilder();
        Where <FormSection, Integer> whereFormSection = queryBuilderFormSection.where();

        try {
            whereFields.eq("removed", false);
            whereFormSection.and(
                    whereFormSection.eq("form_id", formId),
                    whereFormSection.eq("removed", false)
            );
            // The raw ORDER BY names the tables form_sections and fields directly, so it relies on
            // those table names and on the leftJoin below bringing form_sections into the query.
            queryBuilderField
                    .orderByRaw("`form_sections`.`hierarchyFlatPosition` asc, `fields`.`position` asc");
            queryBuilderField.leftJoin(queryBuilderFormSection);
            return queryBuilderField.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    @Override
    public void getDatabaseInfo() {}
}
