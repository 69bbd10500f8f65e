/*
 * Stores an account's paid-module flags in the account_paid_modules table. It holds one WhatsApp
 * notification flag, kept as 0 or 1 by BOOLEAN_INTEGER.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "account_paid_modules")
public class PaidModules implements UID<Integer> {

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField(dataType = DataType.BOOLEAN_INTEGER)
    public Boolean whatsappNotification;

    public PaidModules() {
    }

    public PaidModules(int unused) {
    }

    /**
     * Returns the boxed value, which is null when the column was never written. The setter takes a
     * primitive, so it can never store null.
     */
    public Boolean isWhatsappNotification() {
        return whatsappNotification;
    }

    public void setWhatsappNotification(boolean whatsappNotification) {
        this.whatsappNotification = whatsappNotification;
    }

    @Override
    public Integer getId() {
        return id;
    }

}
