/*
 * Marker event with no data; both constructors build the same empty object.
 */
package br.com.jalvanex.formapp.ui.common.events;

public class UserChangedSyncLocalDataEvent {
    public UserChangedSyncLocalDataEvent() {}

    public UserChangedSyncLocalDataEvent(int i) {}
}
