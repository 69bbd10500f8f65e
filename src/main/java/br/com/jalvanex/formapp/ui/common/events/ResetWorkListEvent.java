/*
 * Empty marker class used as an event whose type is its only information.
 */
package br.com.jalvanex.formapp.ui.common.events;

public class ResetWorkListEvent {
}
