/*
 * Carries one field value's ids, timestamps, text and flags, with mutable parts, services and
 * attachments set after construction.
 */
package br.com.solnevik.core.domain.mapper.model

import java.util.Calendar

data class FieldValueModel(
    val id: Int?,
    val remoteID: Int?,
    val name: String,
    val localCreatedAt: Calendar?,
    val localUpdatedAt: Calendar?,
    val value: String?,
    val accuracy: Float?,
    val notes: String?,
    val modified: Boolean,
    val formFillID: Int?,
) {

    /**
     * Properties declared in the body, like this one and those below, are left out of copy, equals
     * and hashCode, and start at zero or empty.
     */
    var countExtraFieldValuePart: Int = 0
    var countExtraFieldValueService: Int = 0
    var countExtraAttachment: Int = 0

    var isEmpty: Boolean = false
    var partsInFieldValue = listOf<FieldValuePartModel>()
    var hashPartAndRemoteID = hashMapOf<Int, PartModel>()

    var serviceInFieldValue = listOf<FieldValueServiceModel>()
    var hashServiceAndRemoteID = hashMapOf<Int, ServiceModel>()

    var attachmentInFieldValue = listOf<AttachmentModel>()

}
