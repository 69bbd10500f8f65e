/*
 * Join row in "field_value_attachment" linking one Attachment to one FieldValue. FieldValue's
 * fieldValueAttachments collection and its preview methods read these rows.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "field_value_attachment")
public class FieldValueAttachment implements UID<Integer> {
    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Both foreign columns auto-refresh, so loading a row also loads its Attachment and
     * FieldValue. No depth is set here, so the library's default limit applies.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Attachment attachment;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public FieldValue fieldValue;

    public FieldValueAttachment(){

    }

    public FieldValueAttachment(int i) {

    }

    public Attachment getAttachment(){
        return this.attachment;
    }

    public FieldValue getFieldValue(){
        return this.fieldValue;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setFieldValue(FieldValue fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
