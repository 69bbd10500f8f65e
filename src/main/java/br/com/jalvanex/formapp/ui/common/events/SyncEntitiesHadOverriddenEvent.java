/*
 * Immutable event object that pairs a list of SyncEntityMatch entries with a raw Class value for a
 * sync module; the list reference is stored as given, not copied.
 */
package br.com.jalvanex.formapp.ui.common.events;

import br.com.jalvanex.formapp.sync.SyncEntityMatch;

import java.util.List;

public class SyncEntitiesHadOverriddenEvent {

    public final List<SyncEntityMatch> matches;
    public final Class syncModuleClass;

    public SyncEntitiesHadOverriddenEvent(List<SyncEntityMatch> matches, Class syncModuleClass) {
        this.matches = matches;
        this.syncModuleClass = syncModuleClass;
    }

    public List<SyncEntityMatch> getMatches() {
        return matches;
    }

    public Class getSyncModuleClass() {
        return syncModuleClass;
    }
}
