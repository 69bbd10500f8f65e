/*
 * Reads and writes field values, the per-field answers stored under a form fill, through the
 * inherited DAO. Lookups return a single value, a map keyed by name, or a list for one form fill.
 * The duplicate check joins field values to the non-removed form fills of a work. Writes go
 * through createOrUpdate, which stamps local timestamps and chooses create or update by whether
 * the id is still null; setFieldValueModified builds on it. Each SQLException is printed, reported
 * to BugMonitor and rethrown as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FieldValuesLocalRepository extends SolnevikLocalRepository<Integer, FieldValue> {
    public static final String LOG_TAG = "LocalRepoFieldValue";

    public FieldValuesLocalRepository() {
        super(0);
    }

    /**
     * Returns true when some other field value with the same name, and with a matching value when
     * one is set, already belongs to a non-removed form fill of the given work. Each clause is
     * counted in numberOfArgs so that and(numberOfArgs) ANDs exactly that many together. The join
     * to the form fill builder then adds its work and removed conditions. A null value adds no
     * value clause, so any same-named value in the work counts.
     */
    public boolean checkFieldValuesAlreadyUsedInThisWork(FieldValue fieldValue, Integer workId, boolean verifyDate) {
        try {
            QueryBuilder<FormFill, Integer> formFillQB = new FormFillsLocalRepository().dao.queryBuilder();
            formFillQB.where().eq("work_id", workId).and().eq("removed", false);
            QueryBuilder<FieldValue, Integer> queryBuilderFieldValue = getDao().queryBuilder();
            int numberOfArgs = 0;
            Where<FieldValue, Integer> whereFieldValue = queryBuilderFieldValue.where();
            if (fieldValue.getValue() != null) {
                if (!verifyDate){
                    SelectArg selectArgs = new SelectArg();
                    whereFieldValue.eq("value", selectArgs);
                    numberOfArgs++;
                    selectArgs.setValue(fieldValue.getValue());
                } else {
                    // Only the time part (HH:mm) after the "T" separator is compared
                    String[] formatDate = fieldValue.getValue().split("T");
                    // With verifyDate set, a value such as "xT08:30:15" splits into "x" and
                    // "08:30:15", is cut to "08:30" and matched with LIKE "%T08:30%". Any stored
                    // value holding that time therefore matches. A value with no "T" falls back to
                    // an exact match.
                    if (formatDate.length > 1) {
                        String newValue = formatDate[1].length() >= 5
                                ? formatDate[1].substring(0, 5)
                                : formatDate[1];
                        whereFieldValue.like("value", "%T" + newValue+ "%");
                        numberOfArgs++;
                    } else {
                        SelectArg selectArgs = new SelectArg();
                        whereFieldValue.eq("value", selectArgs);
                        numberOfArgs++;
                        selectArgs.setValue(fieldValue.getValue());
                    }
                }
            }
            SelectArg selectArgs = new SelectArg();
            whereFieldValue.eq("name", selectArgs);
            numberOfArgs++;
            selectArgs.setValue(fieldValue.getName());
            // Excluding the value's own id stops an already saved value from matching itself; an
            // unsaved value adds no id clause.
            if (fieldValue.getId() != null) {
                whereFieldValue.ne("id", fieldValue.getId());
                numberOfArgs++;
            }
            whereFieldValue.and(numberOfArgs);
            queryBuilderFieldValue.join(formFillQB);
            List<FieldValue> fieldValues = queryBuilderFieldValue.query();
            return (fieldValues != null && fieldValues.size() > 0);
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * A new entity (null id) gets both local timestamps before create; an existing one only has
     * localUpdatedAt refreshed before update.
     */
    public void createOrUpdate(FieldValue entity) {
        if(entity.getId() == null){
            entity.setLocalCreatedAt(new Date());
            entity.setLocalUpdatedAt(new Date());
            create(entity);
        }else{
            entity.setLocalUpdatedAt(new Date());
            update(entity);
        }
    }

    /**
     * Maps field name to value for one form fill; when two rows share a name, the later row in the
     * result replaces the earlier one. With no rows the method returns an empty map, never null.
     */
    public HashMap<String, FieldValue> fetchAllFromFormFill(@NonNull Integer id) {
        try {
            QueryBuilder<FieldValue, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("formFill_id", id);
            List<FieldValue> fieldValues = queryBuilder.query();
            if (fieldValues != null && fieldValues.size() > 0) {
                HashMap<String, FieldValue> fieldValueHashMap = new HashMap<>();
                for (FieldValue fieldValue : fieldValues) {
                    fieldValueHashMap.put(fieldValue.getName(), fieldValue);
                }
                return fieldValueHashMap;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
        return new HashMap<>();
    }

    /**
     * Ascending id order makes queryForFirst return the earliest saved value with that name in the
     * form fill, or null when none match.
     */
    public FieldValue fetchFieldValue(Integer id, String name) {
        try {
            QueryBuilder<FieldValue, Integer> queryBuilder = dao.queryBuilder();
            SelectArg selectArgs = new SelectArg();
            queryBuilder.where().eq("formFill_id", id).and().eq("name", selectArgs);
            selectArgs.setValue(name);
            queryBuilder.orderBy("id", true);
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    public List<FieldValue> getAllFieldValueFromListName(Integer formFillId, List<String> existentFields){
        try {
            QueryBuilder<FieldValue, Integer> queryBuilder = dao.queryBuilder();
            Where<FieldValue, Integer> where = queryBuilder.where();
            ArrayList<SelectArg> existentFieldsTreat = new ArrayList<>();
            // Names are bound as query arguments in the IN clause, so quotes need no escaping
            for (String name:existentFields){
                existentFieldsTreat.add(new SelectArg(name));
            }
            where.and(
                    where.eq("formFill_id", formFillId),
                    where.in("name", existentFieldsTreat)
            );
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e, 0);
        }
    }

    /**
     * Marks the value modified and saves it; createOrUpdate stamps localUpdatedAt again, and for
     * an unsaved value also sets localCreatedAt and creates it.
     */
    public void setFieldValueModified(FieldValue fieldValue) {
        fieldValue.setLocalUpdatedAt(new Date());
        fieldValue.setModified(true);
        createOrUpdate(fieldValue);
    }

    @Override
    public void getDatabaseInfo() {}

    /**
     * The int argument is ignored; the result is the same as with the no-argument constructor, and
     * other repositories construct this one through this form.
     */
    public FieldValuesLocalRepository(int i) {
        super(0);
    }
}
