/*
 * Immutable event object that carries one SyncInfo value, fixed at construction.
 */
package br.com.jalvanex.formapp.ui.common.events;

import br.com.jalvanex.formapp.sync.SyncInfo;

public class SyncInfoUpdatedEvent {
    public final SyncInfo syncInfo;

    public SyncInfoUpdatedEvent(SyncInfo syncInfo) {
        this.syncInfo = syncInfo;
    }

    public SyncInfo getSyncInfo() {
        return syncInfo;
    }
}
