/*
 * Marker event with no data; both constructors build the same empty object.
 */
package br.com.jalvanex.formapp.ui.common.events;

public class NewWorkCreatedEvent {
    public NewWorkCreatedEvent() {}

    public NewWorkCreatedEvent(int i) {}
}
