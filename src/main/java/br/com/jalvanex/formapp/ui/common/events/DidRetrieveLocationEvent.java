/*
 * Immutable event object that carries a single android Location, fixed at construction.
 */
package br.com.jalvanex.formapp.ui.common.events;

import android.location.Location;

public class DidRetrieveLocationEvent {
    public final Location location;

    public DidRetrieveLocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
