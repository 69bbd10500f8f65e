/*
 * Maps a part of an account to the parts table through ORMLite and exposes it to sync code as a
 * SyncEntity. Beside the local generated id it keeps remoteId, remoteAccountId, a uuid and two
 * remote timestamps. The status column is private text that is reached only through
 * StatusEntityEnum. getStatus converts the stored text with StatusEntityEnum.Companion.wrapper,
 * and setStatus writes the enum's name.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.math.BigDecimal;
import java.util.Date;

@DatabaseTable(tableName = "parts")
public class Parts implements UID<Integer>, SyncEntity {

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    /**
     * Rows inserted without a status get ACTIVE from the column default. The only writer in this
     * class is setStatus, which stores an enum constant's name.
     */
    @DatabaseField(canBeNull = false, defaultValue = "ACTIVE", dataType = DataType.LONG_STRING)
    private String status;

    /**
     * foreignAutoRefresh makes ORMLite load the whole Account when a part is read, not just its
     * id.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Account account;

    @DatabaseField (dataType = DataType.LONG_STRING)
    public String code;

    /**
     * BIG_DECIMAL keeps the amount as text, so no decimal digits are lost. The column accepts
     * null, as does price below.
     */
    @DatabaseField (dataType = DataType.BIG_DECIMAL)
    @Nullable
    public BigDecimal cost;

    @DatabaseField (dataType = DataType.LONG_STRING)
    public String details;

    @DatabaseField (dataType = DataType.LONG_STRING)
    public String name;

    @DatabaseField (dataType = DataType.BIG_DECIMAL)
    @Nullable
    public BigDecimal price;

    @DatabaseField
    public Integer remoteId;

    @DatabaseField
    public Integer remoteAccountId;

    @DatabaseField (dataType = DataType.LONG_STRING)
    public String uuid;


    /* Constructor methods */
    public Parts( ) {

    }

    public Parts(int unused) {

    }

    /* Getter methods */
    public Account getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }

    @Nullable
    public BigDecimal getCost() {
        return cost;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public BigDecimal getPrice() {
        return price;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public Integer getRemoteAccountId() {
        return remoteAccountId;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    @Override
    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    /**
     * Converts the text on every call, so each read of the status goes through wrapper instead of
     * a cached enum.
     */
    public StatusEntityEnum getStatus() {

        return StatusEntityEnum.Companion.wrapper(status);
    }

    public String getUuid() {
        return uuid;
    }

    /* Setter methods */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(@Nullable BigDecimal cost) {
        this.cost = cost;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(@Nullable BigDecimal price) {
        this.price = price;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteAccountId(Integer remoteAccountId) {
        this.remoteAccountId = remoteAccountId;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteUpdatedAt(Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    /**
     * name() gives the declared constant name, the same form as the ACTIVE column default. A null
     * argument throws NullPointerException before the field changes.
     */
    public void setStatus(StatusEntityEnum see) {
        status = see.name();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
