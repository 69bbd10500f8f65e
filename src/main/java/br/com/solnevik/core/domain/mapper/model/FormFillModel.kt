/*
 * Holds a record's local and remote identifiers, timestamps, sync state and flags, plus mutable
 * fields set after construction.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import java.util.Calendar

data class FormFillModel(
    val id: Int?,
    val remoteID: Int?,
    val remoteCreatedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val remoteDeletedAt: Calendar?,
    val localCreatedAt: Calendar?,
    val localUpdatedAt: Calendar?,
    val syncUUID: String?,
    val removed: Boolean,
    val documentNumber: Int?,
    val title: String?,
    val syncStatus: SyncStatusEnum,
    val remoteWorkID: Int?,
    val remoteResourceId: Int?,
    val remoteCreatedByID: Int?,
    val remoteUpdatedByID: Int?,
    val createdByID: Int?,
    val updatedByID: Int?,
    val itHasModified: Boolean,
    val isValid: Boolean,
    val workID: Int,
    val resourceID: Int?,
) {
    /**
     * Body properties sit outside the data class constructor, so equals, hashCode, toString and
     * copy ignore them, and copy resets them to defaults.
     */
    var canDuplicate = false
    var canExport = false
    var resource: CustomerPlaceAndResourceModel? = null
    var workModel: WorkModel? = null
    /**
     * Each instance gets its own empty list whose reference stays fixed while its contents can
     * change.
     */
    val previewFieldValue = mutableListOf<FieldValueModel>()
}
