/*
 * Maps one finish option, owned by an AccountPreferences row, to the work_finish_options table
 * through ORMLite, with a name, a server id and two flags kept as 0/1 integers.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.jetbrains.annotations.NotNull;

@DatabaseTable(tableName = "work_finish_options")
public class WorkFinishOptions implements UID<Integer> {

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Auto-refresh loads the owning AccountPreferences on each query, and the level limit of 1
     * stops ORMLite from refreshing that object's own foreign fields in turn.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    public AccountPreferences accountPreferences;

    @DatabaseField
    public String name;

    @DatabaseField
    public Integer remoteId;

    /**
     * Both flags use BOOLEAN_INTEGER with a FALSE column default, so a row inserted without a
     * value reads back as false.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    @NotNull
    public Boolean removed;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public Boolean success;

    /**
     * Constructor ORMLite uses by reflection when it builds objects from rows.
     */
    public WorkFinishOptions() {}

    @Override
    public Integer getId() {
        return id;
    }

    public AccountPreferences getAccountPreferences() {
        return accountPreferences;
    }

    public String getName() {
        return name;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public @NonNull Boolean getRemoved() {
        return removed;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setAccountPreferences(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    /**
     * Lets callers set the key that the database otherwise generates on insert.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    // The argument is ignored; all fields are left unset.
    public WorkFinishOptions(int ignored) {}
}
