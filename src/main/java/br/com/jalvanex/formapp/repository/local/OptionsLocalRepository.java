/*
 * Reads and writes the options of a field through ORMLite, filtered by the field_id column. Every
 * fetch overload reduces to the three-argument version. There, a null or empty search string skips
 * the name filter, and a limit of zero or less means no limit. Database errors are reported to
 * BugMonitor and rethrown as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class OptionsLocalRepository extends SolnevikLocalRepository<Integer, FieldOption> {
    public static final String LOG_TAG = "LocalRepoOption";

    public OptionsLocalRepository() {
        super(0);
    }

    /**
     * Insert or update is chosen by whether the option already has an id, and only a new option
     * gets a local creation date.
     */
    public void createOrUpdate(@NonNull FieldOption option) {
        if (option.getId() != null) {
            update(option);
        } else {
            option.setLocalCreatedAt(new Date());
            create(option);
        }
    }

    @Override
    public void getDatabaseInfo() {

    }

    public List<FieldOption> fetch(@NonNull Integer fieldId, @Nullable String searchString) {
        return fetch(fieldId, searchString, 0);
    }

    /**
     * Returns the first option whose remoteId matches, or null when none does.
     */
    public FieldOption fetchByRemoteId(@NonNull Integer remoteId) {
        QueryBuilder<FieldOption, Integer> builder = this.dao.queryBuilder();
        Where<FieldOption, Integer> where = builder.where();

        try {
            where.eq("remoteId", remoteId);
            return builder.queryForFirst();
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    public List<FieldOption> fetch(@NonNull Integer fieldId, long limit) {
        return fetch(fieldId, null, limit);
    }

    /**
     * The field_id clause is always added, so counter starts at 1 and becomes 2 when the name
     * filter is added; and(counter) then joins that many clauses. For the search "ab", the bound
     * value is %ab%, so the name must contain "ab". Rows come back in ascending id order.
     */
    public final List<FieldOption> fetch(@NonNull Integer fieldId, @Nullable String searchString, long limit) {
        QueryBuilder<FieldOption, Integer> builder = this.dao.queryBuilder();
        Where<FieldOption, Integer> where = builder.where();

        try {
            where.eq("field_id", fieldId);

            int counter = 1;
            if (searchString != null && !searchString.isEmpty()) {
                SelectArg nameArg = new SelectArg();
                where.like("name", nameArg);
                nameArg.setValue("%" + searchString + "%");
                counter++;
            }

            where.and(counter);
            builder.orderBy("id", true);
            if (limit > 0) {
                builder.limit(limit);
            }

            return builder.query();
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    /**
     * Same as the no-arg constructor; the argument is never read.
     */
    public OptionsLocalRepository(int unused) {
        super(0);
    }
}
