/*
 * Maps one row of the users table through ORMLite, holding an email, a combined name-and-email
 * text, a remote id and a Profile that is fully loaded on read. The password field has no column,
 * and getRemoteUpdatedAt always returns null, so User takes part in SyncEntity without any remote
 * timestamp.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "users")
public class User implements UID<Integer>, SyncEntity {

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * NOT NULL with an empty-string column default; the column name is given explicitly and
     * matches the field name.
     */
    @DatabaseField(columnName = "completeNameAndEmail", canBeNull = false, defaultValue = "")
    public String completeNameAndEmail;

    @DatabaseField(canBeNull = false, defaultValue = "")
    public String email;

    // Kept in memory only; not persisted.
    public String password;

    /**
     * Auto refresh loads the whole Profile with an extra query each time a User is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Profile profile;

    /**
     * Server-side identifier, separate from the local generated id.
     */
    @DatabaseField
    public Integer remoteId;

    public User() {

    }

    public String getCompleteNameAndEmail() {
        return completeNameAndEmail;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public Profile getProfile() {
        return profile;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public void setCompleteNameAndEmail(String completeNameAndEmail) {
        this.completeNameAndEmail = completeNameAndEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Always returns null, because this entity stores no remote update time.
     */
    @Override
    public Date getRemoteUpdatedAt() {
        return null;
    }

    // The argument is ignored; fields keep their defaults.
    public User(int ignored) {}
}
