/*
 * Marker interface with no members, implemented by the ShowBalloonAtTop, Bottom, Left, Right and
 * Center classes.
 */
package br.com.solnevik.app.ui.utils;

public interface ShowBalloonAt {
}
