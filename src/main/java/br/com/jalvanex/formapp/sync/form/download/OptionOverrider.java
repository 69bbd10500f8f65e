/*
 * Copies only the remote id and name of a downloaded field option onto its local counterpart.
 */
package br.com.jalvanex.formapp.sync.form.download;

import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.sync.EntityOverrider;

public class OptionOverrider extends EntityOverrider {

    public OptionOverrider() {
        super(0);
    }

    public OptionOverrider(int i) {
        super(0);
    }

    @Override
    public void overrideLocal() {

        FieldOption local = (FieldOption) getLocal();
        FieldOption remote = (FieldOption) getRemote();

        local.setRemoteId(remote.getRemoteId());
        local.setName(remote.getName());
    }
}
