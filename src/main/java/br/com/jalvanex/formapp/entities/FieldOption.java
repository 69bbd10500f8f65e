/*
 * Maps one selectable option of a Field to the "field_options" table, holding its name, remote id
 * and local creation date. Its field column is what Field.fieldOptions queries to gather a field's
 * options.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "field_options")
public class FieldOption implements UID<Integer> {
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remoteId;

    /**
     * Stored as a date string column rather than a numeric timestamp.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localCreatedAt;

    @DatabaseField
    public String name;

    /**
     * With no columnName given, the library's default foreign column name is used. Loading an
     * option also loads its Field one level deep, without refreshing that Field's own foreign
     * objects.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    public Field field;

    public FieldOption() {
    }

    public FieldOption(int i) {
    }

    public Field getField() {
        return this.field;
    }

    public Date getLocalCreatedAt() {
        return localCreatedAt;
    }

    public String getName() {
        return name;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public void setLocalCreatedAt(Date localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
