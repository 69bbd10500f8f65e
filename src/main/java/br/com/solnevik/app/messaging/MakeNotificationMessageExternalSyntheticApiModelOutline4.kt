/*
 * Declares an internal class with no members, state or behavior.
 */
package br.com.solnevik.app.messaging

internal /* synthetic */ class MakeNotificationMessageExternalSyntheticApiModelOutline4
