/*
 * Maps one row of the fieldValue_part table through ORMLite: a part quantity with its unit and
 * subtotal prices, tied to a local FieldValue and carrying remote ids for the part and for the row
 * itself. Fields are public and are also reached through plain getters and setters that do no
 * checking. The removed flag marks a row without deleting it.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@DatabaseTable(tableName = "fieldValue_part")
public class FieldValuePart implements UID<Integer> {

    /**
     * Local key the database fills in on insert; it stays null until the row is created, and getId
     * hands it out for UID.
     */
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remotePartId;

    /**
     * All three amounts may be null, meaning not entered. BIG_DECIMAL keeps exact decimal values
     * rather than binary doubles, and no code in this class derives subtotalPrice from the other
     * two, so each is set on its own.
     */
    @Nullable
    @DatabaseField(dataType = DataType.BIG_DECIMAL)
    public BigDecimal quantity = null;

    @Nullable
    @DatabaseField(dataType = DataType.BIG_DECIMAL)
    public BigDecimal unitPrice = null;

    @Nullable
    @DatabaseField(dataType = DataType.BIG_DECIMAL)
    public BigDecimal subtotalPrice = null;

    @DatabaseField
    public Integer remoteId;

    /**
     * Loaded together with this row but only one level deep, so the FieldValue's own foreign
     * references are not refreshed in turn.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    public FieldValue fieldValue;

    /**
     * Stored as 0 or 1 and never null; rows inserted without a value get false.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public boolean removed;

    public FieldValuePart() {
    }

    // The argument is ignored.
    public FieldValuePart(int unused) {
    }

    public FieldValue getFieldValue() {
        return fieldValue;
    }

    @Nullable
    public BigDecimal getQuantity() {
        return quantity;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public Integer getRemotePartId() {
        return remotePartId;
    }

    @Nullable
    public BigDecimal getSubtotalPrice() {
        return subtotalPrice;
    }

    @Nullable
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setFieldValue(FieldValue f) {
        this.fieldValue = f;
    }

    public void setQuantity(@Nullable BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemotePartId(Integer remotePartId) {
        this.remotePartId = remotePartId;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void setSubtotalPrice(@Nullable BigDecimal subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    public void setUnitPrice(@Nullable BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
