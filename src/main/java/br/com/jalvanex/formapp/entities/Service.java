/*
 * Maps one row of the services table through ORMLite, holding a code, name, details, optional
 * price and cost, a uuid and remote identifiers, linked to an Account. The status is kept as an
 * enum name in a private text column with a NOT NULL default of ACTIVE and is converted through
 * StatusEntityEnum on read and write. Every other field is a public value with plain matching
 * accessors.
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

import org.jetbrains.annotations.NotNull;

@DatabaseTable(tableName = "services")
public class Service implements UID<Integer>, SyncEntity {

    /**
     * Assigned by the database when ORMLite creates the row; before that it is null on a new
     * instance.
     */
    @NotNull
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String details;

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String code;

    @DatabaseField(dataType = DataType.LONG_STRING)
    public String name;

    /**
     * BIG_DECIMAL keeps the exact decimal digits instead of a floating-point value; null means no
     * price was given.
     */
    @DatabaseField(dataType = DataType.BIG_DECIMAL)
    @Nullable
    public BigDecimal price;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField
    public Integer remoteAccountId;

    /**
     * Holds a StatusEntityEnum name; as with ResourcePlace, the ACTIVE default applies only in the
     * database, not to a new in-memory instance.
     */
    @DatabaseField(dataType = DataType.LONG_STRING, canBeNull = false, defaultValue = "ACTIVE")
    private String status;

    @DatabaseField
    public Integer remoteId;

    /**
     * Same storage as price; null means no cost was recorded.
     */
    @DatabaseField(dataType = DataType.BIG_DECIMAL)
    @Nullable
    public BigDecimal cost;

    /**
     * Text column; nothing in this class generates or checks the value.
     */
    @DatabaseField(dataType = DataType.LONG_STRING)
    public String uuid;

    /**
     * Unlike ResourcePlace.account, auto refresh loads the full Account with an extra query
     * whenever a Service is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Account account;

    public Service() {}

    public Account getAccount() {
        return this.account;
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

    public String getName() {
        return name;
    }

    @Nullable
    public BigDecimal getPrice() {
        return price;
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

    public StatusEntityEnum getStatus() {
        // Reaches wrapper through the Kotlin companion object of StatusEntityEnum.
        return StatusEntityEnum.Companion.wrapper(status);
    }

    public String getUuid() {
        return uuid;
    }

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
     * Calls see.name() directly, so a null argument throws NullPointerException.
     */
    public void setStatus(StatusEntityEnum see) {
        this.status = see.name();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public Integer getId() {
        return id;
    }

    // The argument is ignored; fields keep their defaults.
    public Service(int ignored) {}
}
