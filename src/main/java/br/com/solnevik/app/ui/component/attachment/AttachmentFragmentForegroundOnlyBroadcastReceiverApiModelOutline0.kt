/*
 * Declares an empty class with no constructor parameters, members or body.
 */
package br.com.solnevik.app.ui.component.attachment

class AttachmentFragmentForegroundOnlyBroadcastReceiverApiModelOutline0
