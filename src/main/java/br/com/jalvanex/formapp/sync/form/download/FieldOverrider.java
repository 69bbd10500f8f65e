/*
 * Copies a downloaded form field's definition onto the local field: its name, position, type,
 * removal flag, mandatory and repeat rules, and permission levels. valid() always accepts.
 */
package br.com.jalvanex.formapp.sync.form.download;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.enums.FieldTypeEnum;

public class FieldOverrider extends EntityOverrider {

    public FieldOverrider() {
        super(0);
    }

    public FieldOverrider(int i) {
        super(0);
    }

    @Override
    public void overrideLocal() {

        Field local = (Field) getLocal();
        Field remote = (Field) getRemote();

        local.setRemoteId(remote.getRemoteId());
        local.setName(remote.getName());
        local.setPosition(remote.getPosition());
        // The server type is passed through FieldTypeEnum's wrap before being stored locally.
        local.setFieldType(FieldTypeEnum.Companion.wrap(remote.getFieldType()));
        local.setRemoved(remote.getRemoved());

        local.setMandatory(remote.isMandatory());
        local.setCannotRepeat(remote.isCannotRepeat());
        local.setPermissionLevelFirstValue(remote.getPermissionLevelFirstValue());
        local.setPermissionLevelChangeValue(remote.getPermissionLevelChangeValue());
    }

    @Override
    public Boolean valid() {
        return true;
    }
}
