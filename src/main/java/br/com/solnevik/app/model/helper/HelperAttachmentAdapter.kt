/*
 * Pairs an attachment with its current position and an optional earlier position.
 */
package br.com.solnevik.app.model.helper

import br.com.jalvanex.formapp.entities.Attachment

data class HelperAttachmentAdapter(val lastPosition: Int? = null, val currentPosition: Int, val attachment: Attachment)
