/*
 * Maps a project of an account to the projects table through ORMLite and offers it to sync code as
 * a SyncEntity. Its status follows the same pattern as in Parts. The private status text defaults
 * to ACTIVE, is read through StatusEntityEnum.Companion.wrapper, and is written as the enum's
 * name.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

@DatabaseTable(tableName = "projects")
public class Project implements UID<Integer>, SyncEntity {

    @DatabaseField(generatedId = true)
    @NotNull
    public Integer id;

    /**
     * Unlike in Parts, the Account here is not auto-refreshed, so a loaded project holds an
     * Account with only its id set.
     */
    @DatabaseField(foreign = true)
    public Account account;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    /**
     * NonNull matches canBeNull false. setStatus is the only writer in this class and always
     * stores a constant's name.
     */
    @DatabaseField(canBeNull = false, defaultValue = "ACTIVE", dataType = DataType.LONG_STRING)
    @NonNull
    private String status;

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String name;

    @DatabaseField
    public Integer remoteId;
    @DatabaseField
    public Integer remoteAccountId;

    public Project() {
    }

    public Project(int unused) {
    }

    public Account getAccount() {
        return account;
    }

    @NonNull
    @Override
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRemoteAccountId() {
        return remoteAccountId;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    @Override
    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    /**
     * Converts the stored text on each call instead of caching the enum.
     */
    public StatusEntityEnum getStatus() {
        return StatusEntityEnum.Companion.wrapper(status);
    }


    public void setAccount(Account account) {
        this.account = account;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteAccountId(Integer remoteAccountId) {
        this.remoteAccountId = remoteAccountId;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteUpdatedAt(Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    /**
     * Passing null throws NullPointerException from name(), so this setter can never set the field
     * to null.
     */
    public void setStatus(@NonNull StatusEntityEnum status) {
        this.status = status.name();
    }

}
