/*
 * Immutable event object that carries one SyncTriggerResult, set in the constructor and read
 * through getResult or the public field.
 */
package br.com.jalvanex.formapp.ui.common.events;

import br.com.jalvanex.formapp.sync.trigger.SyncTriggerResult;

public class DidFinishSyncEvent {
    public final SyncTriggerResult result;

    public DidFinishSyncEvent(SyncTriggerResult result) {
        this.result = result;
    }

    public SyncTriggerResult getResult() {
        return this.result;
    }
}
